/*
 * Declares the report contract under /cms/whistle/report. Posting a WhistleReport files a report,
 * and a GET with a target type and entity ID checks whether that target is already reported. Both
 * calls answer with a Boolean in a ResponseWrapper.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.whistle.data.WhistleReport;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/cms/whistle/report")
@RestDocument(project = "WhistleReport", value = "신고")
public interface WhistleReportEndpoint {

    @PostMapping
    @RestEndpoint(stage = "신고 관리", value = "신고", description = "WhistleReport 를 전송하여 신고한다.")
    ResponseEntity<ResponseWrapper<Boolean>> reportWhistle(@RequestBody WhistleReport whistleReport);

    /**
     * Unlike the typed lookup in WhistleEndpoint, targetType arrives here as a raw String, so no
     * conversion to WhistleTargetType happens before the implementation sees it.
     */
    @GetMapping("/{targetType}/{targetEntityId}")
    @RestEndpoint(stage = "신고 관리", value = "신고 여부", description = "신고할 대상의 유형 (WhistleTargetType, 게시물 또는 댓글)과 대상 ID (targetEntityId) 를 전송하여 신고 여부를 확인한다.")
    ResponseEntity<ResponseWrapper<Boolean>> isReportedWhistle(@PathVariable String targetType, @PathVariable String targetEntityId);

}
