/*
 * Declares a two-step one-time-password contract as Spring mappings: a client first posts an
 * OtpRequest and receives the issued password's data, then posts an id and the entered code to get
 * a Boolean result. Neither method declares role restrictions.
 */
package io.lanrara.endpoint.event;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.security.otp.data.OnetimePasswordDTO;
import io.lanrara.security.otp.data.OtpRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@RestDocument(project = "OneTimePassword", value = "OTP")
public interface OnetimePasswordEndpoint {

    @PostMapping("/event/otp/request")
    @RestEndpoint(
            stage = "OTP 관리",
            value = "OTP 요청",
            description = "OtpRequest 를 전송하여 OTP 코드를 요청한다. Request 정보에는 대상 (User ID 또는 직접 입력), OTP 유형 (일반적인 임시 비밀번호, 고객 비밀번호 찾기, 관리자 비밀번호 찾기), 발송 형태 (SMS, EMAIL, PUSH, KAKAO 등) 를 지정할 수 있다."
    )
    ResponseEntity<ResponseWrapper<OnetimePasswordDTO>> requestOnetimePassword(@RequestBody OtpRequest otpRequest);

    /**
     * Both values travel as explicitly named path segments, so the route does not depend on the
     * Java parameter names; nothing is read from the body.
     */
    @PostMapping("/event/otp/validate/{id}/{otpCode}")
    @RestEndpoint(
            stage = "OTP 관리",
            value = "OTP 확인",
            description = "OTP 코드가 발송된 코드와 같은지 확인한다."
    )
    ResponseEntity<ResponseWrapper<Boolean>> validateOnetimePassword(@PathVariable(name = "id") String id, @PathVariable(name = "otpCode") String otpCode);

}
