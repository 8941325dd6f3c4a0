/*
 * Declares two mapped calls for notification send history: a search that takes its form in the
 * request body, and a lookup by id in the path. Both return a ResponseEntity around a wrapped
 * NotificationHistoryDTO, and the annotations carry Korean documentation labels.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.notification.data.NotificationHistoryDTO;
import io.lanrara.notification.data.NotificationHistorySearchForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RestDocument(project = "NotificationHistory", value = "메시지 발송 이력")
public interface NotificationHistoryEndpoint {

    /**
     * No HTTP method is set on this mapping, and the search form travels as the request body.
     */
    @RequestMapping(value = "/event/notification/history")
    @RestEndpoint(stage = "메시지 발송 이력 관리", value = "메시지 발송 이력 검색", description = "NotificationHistorySearchForm 을 전송하여 메시지 발송 이력을 검색한다.")
    ResponseEntity<ResponseListWrapper<NotificationHistoryDTO, NotificationHistorySearchForm>> searchNotificationHistory(@RequestBody NotificationHistorySearchForm searchForm);

    /**
     * The {id} path segment is filled from the Long id argument.
     */
    @RequestMapping(value = "/event/notification/history/{id}")
    @RestEndpoint(stage = "메시지 발송 이력 관리", value = "메시지 발송 이력 조회", description = "메시지 발송 이력 ID 를 전송하여 메시지 발송 이력 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<NotificationHistoryDTO>> viewNotificationHistory(@PathVariable Long id);
}
