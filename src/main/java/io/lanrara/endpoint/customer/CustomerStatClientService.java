/*
 * Declares the customer statistics operations that callers use: seven queries and five generation
 * requests. Each query takes a daily or monthly search form and returns a list wrapper typed by
 * both the result DTO and the form it was searched with. Each generation request takes a reset
 * flag and one or more date strings and returns a wrapper with no payload.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.customer.statistics.data.CustomerAgeStatDTO;
import io.lanrara.customer.statistics.data.CustomerDailyStatDTO;
import io.lanrara.customer.statistics.data.CustomerDailyStatSearchForm;
import io.lanrara.customer.statistics.data.CustomerGenderStatDTO;
import io.lanrara.customer.statistics.data.CustomerMonthlyStatDTO;
import io.lanrara.customer.statistics.data.CustomerMonthlyStatSearchForm;
import io.lanrara.customer.statistics.data.CustomerRegisterStatDTO;

public interface CustomerStatClientService {
    /**
     * The daily form also drives the age, gender and daily and hourly registration queries; only
     * the two monthly queries take the monthly form.
     */
    ResponseListWrapper<CustomerDailyStatDTO, CustomerDailyStatSearchForm> statCustomerDaily(CustomerDailyStatSearchForm searchForm);
    ResponseListWrapper<CustomerMonthlyStatDTO, CustomerMonthlyStatSearchForm> statCustomerMonthly(CustomerMonthlyStatSearchForm searchForm);
    ResponseListWrapper<CustomerAgeStatDTO, CustomerDailyStatSearchForm> statCustomerAges(CustomerDailyStatSearchForm searchForm);
    ResponseListWrapper<CustomerGenderStatDTO, CustomerDailyStatSearchForm> statCustomerGenders(CustomerDailyStatSearchForm searchForm);
    ResponseListWrapper<CustomerRegisterStatDTO, CustomerDailyStatSearchForm> statCustomerRegisterDaily(CustomerDailyStatSearchForm searchForm);
    ResponseListWrapper<CustomerRegisterStatDTO, CustomerDailyStatSearchForm> statCustomerRegisterHourly(CustomerDailyStatSearchForm searchForm);
    ResponseListWrapper<CustomerRegisterStatDTO, CustomerMonthlyStatSearchForm> statCustomerRegisterMonthly(CustomerMonthlyStatSearchForm searchForm);

    /**
     * Void means no data comes back beyond the wrapper itself; dateAt is varargs, so several dates
     * can go in one call.
     */
    ResponseWrapper<Void> createAgeStatIfAbsent(Boolean reset, String... dateAt);
    ResponseWrapper<Void> createGenderStatIfAbsent(Boolean reset, String... dateAt);
    ResponseWrapper<Void> createRegisterStatIfAbsent(Boolean reset, String... dateAt);
    ResponseWrapper<Void> createRegisterDeviceStatIfAbsent(Boolean reset, String... dateAt);
    ResponseWrapper<Void> createRegisterDeviceHourStatIfAbsent(Boolean reset, String... dateAt);
}
