/*
 * Declares the HTTP contract for message-provider administration and message sending as Spring
 * mappings that an implementing controller fulfils. Tenant and provider aliases arrive as path
 * segments, while forms and queued messages arrive as JSON bodies. Three provider-management
 * methods require the admin, event or event-notify role; the cached-provider lookup and the send
 * call declare no roles.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.notification.data.NotificationForm;
import io.lanrara.notification.data.NotificationProviderCache;
import io.lanrara.notification.data.NotificationProviderDTO;
import io.lanrara.notification.data.NotificationQueue;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.annotation.Secured;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RestDocument(project = "Notify", value = "메시지 프로바이더")
public interface NotifyEndpoint {

    @RequestMapping(value = "/event/notify/provider", method = RequestMethod.POST)
    @RestEndpoint(
            stage = "메시지 프로바이더 관리",
            value = "메시지 프로바이더 정보 수정",
            description = "NotificationForm 을 전송하여 메시지 프로바이더의 설정 정보를 수정한다."
    )
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_NOTIFY"})
    ResponseEntity<ResponseWrapper<Boolean>> updateNotifyForm(@RequestBody @Valid NotificationForm notificationForm);

    /**
     * Uses a separate cached-provider path, and answers with one cache object for the tenant
     * rather than a list.
     */
    @GetMapping("/event/notify/cached-provider/{tenantAlias}")
    @RestEndpoint(
            stage = "메시지 프로바이더 관리",
            value = "메시지 프로바이더 목록 조회",
            description = "테넌트 Alias 정보를 전송하여 서버가 기동되면서 등록된 프로바이더의 목록을 조회한다. 관리자도구를 이용해 DB에 저장한 프로바이더 설정 정보와는 달리, 서버가 기동되면서 각 프로바이더의 실행 코드가 서버에 등록됐는지 확인한다."
    )
    ResponseEntity<ResponseWrapper<NotificationProviderCache>> getCachedProviders(@PathVariable String tenantAlias);

    /**
     * Takes only the tenant alias, yet answers in the list wrapper typed with DefaultSearchForm.
     */
    @RequestMapping(value = "/event/notify/provider/{tenantAlias}", method = RequestMethod.GET)
    @RestEndpoint(
            stage = "메시지 프로바이더 관리",
            value = "메시지 프로바이더 검색",
            description = "테넌트 Alias 정보를 전송하여 설정된 모든 메시지 프로바이더의 정보를 조회한다."
    )
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_NOTIFY"})
    ResponseEntity<ResponseListWrapper<NotificationProviderDTO, DefaultSearchForm>> searchNotificationProviders(@PathVariable String tenantAlias);

    @RequestMapping(value = "/event/notify/send", method = RequestMethod.POST)
    @RestEndpoint(
            stage = "메시지 발송",
            value = "메시지 발송",
            description = "NotificationQueue 를 전송하여 메시지를 발송한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> sendMessage(@RequestBody @Valid NotificationQueue notificationQueue);

    /**
     * The provider alias as a second segment, e.g. /event/notify/provider/t1/sms, narrows the
     * result to one provider.
     */
    @RequestMapping(value = "/event/notify/provider/{tenantAlias}/{providerAlias}", method = RequestMethod.GET)
    @RestEndpoint(
            stage = "메시지 프로바이더 관리",
            value = "메시지 프로바이더 조회",
            description = "테넌트 Alias 와 메시지 프로바이더 Alias 를 전송하여 메시지 프로바이더 정보를 조회한다."
    )
    @Secured({"ROLE_ADMIN", "ROLE_EVENT", "ROLE_EVENT_NOTIFY"})
    ResponseEntity<ResponseWrapper<NotificationProviderDTO>> findProvider(@PathVariable String tenantAlias, @PathVariable String providerAlias);

}
