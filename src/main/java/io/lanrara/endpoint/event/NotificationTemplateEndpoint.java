/*
 * Declares the notification template calls that EventClientServiceImpl forwards to: search, fetch,
 * bulk delete, update, create, duplicate check and parse. All of them sit under
 * /event/notification/template and return a ResponseEntity around a wrapper.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.notification.data.CheckDuplicateNotificationForm;
import io.lanrara.notification.data.CreateNotificationTemplateForm;
import io.lanrara.notification.data.DeleteTemplateForm;
import io.lanrara.notification.data.NotificationTemplateDTO;
import io.lanrara.notification.data.NotificationTemplateResult;
import io.lanrara.notification.data.NotificationTemplateSearchForm;
import io.lanrara.notification.data.ParseNotificationTemplateRequest;
import io.lanrara.notification.data.UpdateNotificationTemplateForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

public interface NotificationTemplateEndpoint {

    /**
     * Unlike the other mappings in this interface, this one sets no HTTP method, and the search
     * form is sent as the body.
     */
    @RequestMapping(value = "/event/notification/template")
    ResponseEntity<ResponseListWrapper<NotificationTemplateDTO, NotificationTemplateSearchForm>> searchTemplates(@RequestBody NotificationTemplateSearchForm searchForm);

    @GetMapping(value = "/event/notification/template/{id}")
    ResponseEntity<ResponseWrapper<NotificationTemplateDTO>> getNotificationTemplate(@PathVariable Long id);

    /**
     * Sends a DELETE to the collection path with the targets in a DeleteTemplateForm body, rather
     * than putting ids in the path.
     */
    @DeleteMapping(value = "/event/notification/template")
    ResponseEntity<ResponseWrapper<Boolean>> deleteNotificationTemplates(@RequestBody DeleteTemplateForm form);

    /**
     * The id appears twice, once as the path segment and once inside the form body.
     * EventClientServiceImpl takes the path value from that same form.
     */
    @PutMapping(value = "/event/notification/template/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> updateNotificationTemplate(@PathVariable Long id, @RequestBody UpdateNotificationTemplateForm form);

    /**
     * Creation posts to /add instead of the collection path and returns a NotificationTemplateDTO
     * rather than a Boolean.
     */
    @PostMapping(value = "/event/notification/template/add")
    ResponseEntity<ResponseWrapper<NotificationTemplateDTO>> createNotificationTemplate(@RequestBody CreateNotificationTemplateForm form);

    /**
     * The duplicate check is a POST whose answer is only a Boolean inside the wrapper.
     */
    @PostMapping(value = "/event/notification/template/check-duplicate")
    ResponseEntity<ResponseWrapper<Boolean>> checkDuplicates(@RequestBody CheckDuplicateNotificationForm form);

    /**
     * Parsing is a POST that returns a NotificationTemplateResult; EventClientServiceImpl exposes
     * it as parseNotificationTemplate.
     */
    @PostMapping(value = "/event/notification/template/parse")
    ResponseEntity<ResponseWrapper<NotificationTemplateResult>> parseTemplate(@RequestBody ParseNotificationTemplateRequest request);
}
