/*
 * Defines the HTTP contract for customer statistics as a Spring MVC interface, with documentation
 * metadata attached through the RestDocument and RestEndpoint annotations. Seven query routes read
 * a search form from the request body and return a list wrapper. Five POST routes under
 * /customer-stat/create take a reset flag and dates as request parameters and return a wrapper
 * with no payload. Every result is wrapped in ResponseEntity, so an implementation can set the
 * status and headers along with the body. The client service mirrors these method names and
 * arguments but returns only the body.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.customer.statistics.data.CustomerAgeStatDTO;
import io.lanrara.customer.statistics.data.CustomerDailyStatDTO;
import io.lanrara.customer.statistics.data.CustomerDailyStatSearchForm;
import io.lanrara.customer.statistics.data.CustomerGenderStatDTO;
import io.lanrara.customer.statistics.data.CustomerMonthlyStatDTO;
import io.lanrara.customer.statistics.data.CustomerMonthlyStatSearchForm;
import io.lanrara.customer.statistics.data.CustomerRegisterStatDTO;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(project = "CustomerStat", value = "고객 통계")
public interface CustomerStatEndpoint {
    /**
     * RequestMapping without a method attribute matches every HTTP method. Because the form is
     * read with RequestBody, a request needs a body that a registered message converter can read,
     * such as JSON.
     */
    @RequestMapping("/customer-stat/daily")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "고객 통계 조회 (일별, 상태)",
            description = "CustomerDailyStatSearchForm 을 전송하여 일별 고객 통계 정보를 조회한다. 활동중인 고객, 신규 가입 고객, 휴면 고객, 탈퇴 고객 정보를 일별로 확인할 수 있다."
    )
    ResponseEntity<ResponseListWrapper<CustomerDailyStatDTO, CustomerDailyStatSearchForm>> statCustomerDaily(@RequestBody CustomerDailyStatSearchForm searchForm);

    /**
     * Same binding as the daily route, but with the monthly form, which the returned list wrapper
     * also carries as its second type.
     */
    @RequestMapping("/customer-stat/monthly")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "고객 통계 조회 (월별, 상태)",
            description = "CustomerMonthlyStatSearchForm 을 전송하여 월별 고객 통계 정보를 조회한다. 활동중인 고객, 신규 가입 고객, 휴면 고객, 탈퇴 고객 정보를 일별로 확인할 수 있다."
    )
    ResponseEntity<ResponseListWrapper<CustomerMonthlyStatDTO, CustomerMonthlyStatSearchForm>> statCustomerMonthly(@RequestBody CustomerMonthlyStatSearchForm searchForm);

    /**
     * The age and gender routes reuse the daily form and differ from the daily route only in path
     * and result DTO.
     */
    @RequestMapping("/customer-stat/age")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "고객 통계 조회 (일별, 연령)",
            description = "CustomerDailyStatSearchForm 을 전송하여 일별로 고객의 연령별 통계 정보를 조회한다."
    )
    ResponseEntity<ResponseListWrapper<CustomerAgeStatDTO, CustomerDailyStatSearchForm>> statCustomerAges(@RequestBody CustomerDailyStatSearchForm searchForm);

    @RequestMapping("/customer-stat/gender")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "고객 통계 조회 (일별, 성별)",
            description = "CustomerDailyStatSearchForm 을 전송하여 일별 고객의 성별 통계 정보를 조회한다."
    )
    ResponseEntity<ResponseListWrapper<CustomerGenderStatDTO, CustomerDailyStatSearchForm>> statCustomerGenders(@RequestBody CustomerDailyStatSearchForm searchForm);

    /**
     * The daily, hourly and monthly registration routes all return CustomerRegisterStatDTO, so
     * only the path and the form type tell them apart.
     */
    @RequestMapping("/customer-stat/register")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "가입 고객 통계 조회 (일별, 가입 경로)",
            description = "CustomerDailyStatSearchForm 을 전송하여 일별 가입 고객 통계 정보를 조회한다. 회원 가입이 어떤 경로 (PC, MOBILE APP, MOBILE WEB, UNIDENTIFIED) 로 이뤄졌는지 확인할 수 있다."
    )
    ResponseEntity<ResponseListWrapper<CustomerRegisterStatDTO, CustomerDailyStatSearchForm>> statCustomerRegisterDaily(@RequestBody CustomerDailyStatSearchForm searchForm);

    /**
     * Takes the same daily form as the route above; only the path selects hourly grouping.
     */
    @RequestMapping("/customer-stat/register-hourly")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "가입 고객 통계 조회 (시간별, 가입 경로)",
            description = "CustomerDailyStatSearchForm 을 전송하여 시간대별 가입 고객 통계 정보를 조회한다. 회원 가입이 어떤 경로 (PC, MOBILE APP, MOBILE WEB, UNIDENTIFIED) 로 이뤄졌는지 확인할 수 있다."
    )
    ResponseEntity<ResponseListWrapper<CustomerRegisterStatDTO, CustomerDailyStatSearchForm>> statCustomerRegisterHourly(@RequestBody CustomerDailyStatSearchForm searchForm);

    /**
     * Unlike the two registration routes above, this route binds the monthly form, and its list
     * wrapper carries that type.
     */
    @RequestMapping("/customer-stat/register-monthly")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "가입 고객 통계 조회 (월별, 가입 경로)",
            description = "CustomerDailyStatSearchForm 을 전송하여 월별 가입 고객 통계 정보를 조회한다. 회원 가입이 어떤 경로 (PC, MOBILE APP, MOBILE WEB, UNIDENTIFIED) 로 이뤄졌는지 확인할 수 있다."
    )
    ResponseEntity<ResponseListWrapper<CustomerRegisterStatDTO, CustomerMonthlyStatSearchForm>> statCustomerRegisterMonthly(@RequestBody CustomerMonthlyStatSearchForm searchForm);

    /**
     * When the reset parameter is absent, it falls back to false. dateAt keeps RequestParam's
     * default of required, so a request without it is rejected before the method runs. A repeated
     * parameter such as dateAt=a&dateAt=b binds to a two-element array.
     */
    @PostMapping("/customer-stat/create/age")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "고객 통계 생성 (연령별)",
            description = "연령대별 고객 통계 정보를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Void>> createAgeStatIfAbsent(@RequestParam(required = false, defaultValue = "false") Boolean reset, @RequestParam String... dateAt);

    /**
     * Binds reset and dateAt exactly like the age route; only the path differs.
     */
    @PostMapping("/customer-stat/create/gender")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "고객 통계 생성 (성별)",
            description = "성별에 따른 고객 통계 정보를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Void>> createGenderStatIfAbsent(@RequestParam(required = false, defaultValue = "false") Boolean reset, @RequestParam String... dateAt);

    /**
     * Same parameter rules as the other create routes, so dateAt must be present here as well.
     */
    @PostMapping("/customer-stat/create/register")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "가입 고객 통계 생성 (상태)",
            description = "가입 고객 상태에 대한 통계 정보를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Void>> createRegisterStatIfAbsent(@RequestParam(required = false, defaultValue = "false") Boolean reset, @RequestParam String... dateAt);

    /**
     * Same parameter rules as the other create routes.
     */
    @PostMapping("/customer-stat/create/device")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "가입 고객 통계 생성 (가입 경로)",
            description = "가입 고객의 가입 경로에 대한 통계 정보를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Void>> createRegisterDeviceStatIfAbsent(@RequestParam(required = false, defaultValue = "false") Boolean reset, @RequestParam String... dateAt);

    /**
     * Same binding as the device route; the separate path selects hourly generation.
     */
    @PostMapping("/customer-stat/create/device-hourly")
    @RestEndpoint(
            stage = "고객 통계 관리",
            value = "가입 고객 통계 생성 (시간별, 가입 경로)",
            description = "가입 고객의 가입 경로에 대한 시간별 통계 정보를 생성한다."
    )
    ResponseEntity<ResponseWrapper<Void>> createRegisterDeviceHourStatIfAbsent(@RequestParam(required = false, defaultValue = "false") Boolean reset, @RequestParam String... dateAt);
}
