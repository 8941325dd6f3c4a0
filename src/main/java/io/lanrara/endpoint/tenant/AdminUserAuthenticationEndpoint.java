/*
 * Declares the administrator authentication API under /tenant/authentication: sign in, refresh a
 * token, sign out and register. Every method takes its request as a body marked @Valid, so bean
 * validation runs on it before the handler and a failing body is rejected without reaching it.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.security.auth.data.AuthenticationRequest;
import io.lanrara.common.security.auth.data.AuthenticationResponse;
import io.lanrara.common.security.auth.data.Token;
import io.lanrara.common.security.auth.data.TokenExpireRequest;
import io.lanrara.common.security.auth.data.TokenRefreshRequest;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.tenant.security.data.AdminUserCreateForm;

import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping("/tenant/authentication")
@RestDocument(project = "Customer Authentication", value = "관리자 인증 정보")
public interface AdminUserAuthenticationEndpoint {

	@RequestMapping(value = "/signin", method = RequestMethod.POST)
	@RestEndpoint(stage = "관리자 인증 정보", value = "로그인", description = "AuthenticationRequest 를 전송하여 로그인 처리. 토큰 정보, 유저 ID, 테넌트 및 사이트 정보를 응답 받는다.")
	ResponseEntity<ResponseWrapper<Token>> authorize(@Valid @RequestBody AuthenticationRequest request);

	/**
	 * Needs the refresh request, not the sign-in credentials, and returns a Token in the same
	 * wrapper as sign-in.
	 */
	@RequestMapping(value = "/refresh", method = RequestMethod.POST)
	@RestEndpoint(stage = "관리자 인증 정보", value = "토큰 갱신", description = "TokenRefreshRequest 를 전송하여 발급받은 토큰 갱신. 토큰 정보, 유저 ID, 테넌트 및 사이트 정보를 응답 받는다.")
	ResponseEntity<ResponseWrapper<Token>> refreshToken(@Valid @RequestBody TokenRefreshRequest request);


	/**
	 * Sign-out accepts GET as well as POST, yet the body is still required, so a GET without a
	 * body does not bind.
	 */
	@RequestMapping(value = "/signout", method = {RequestMethod.GET, RequestMethod.POST})
	@RestEndpoint(stage = "관리자 인증 정보", value = "로그아웃", description = "TokenExpireRequest 을 전송하여 로그아웃 처리")
	ResponseEntity<ResponseWrapper<String>> signout(@Valid @RequestBody TokenExpireRequest request);

	/**
	 * Registration answers with an AuthenticationResponse rather than a Token, unlike sign-in and
	 * refresh.
	 */
	@RequestMapping(value = "/register", method = RequestMethod.POST)
	@RestEndpoint(stage = "관리자 인증 정보", value = "회원 가입", description = "AdminUserCreateForm 을 전송하여 회원 가입 진행")
	ResponseEntity<ResponseWrapper<AuthenticationResponse>> requestRegister(@Valid @RequestBody AdminUserCreateForm form);

}
