/*
 * Defines the credit operations that the endpoint layer can call on the payment side: account
 * lookup and issuance, balance movements, transaction queries and edits, credit batches with their
 * targets, and data exports. Single results come back in a ResponseWrapper. Searches come back in
 * a ResponseListWrapper that is typed with both the rows and the search form.
 * CreditClientServiceImpl implements it by forwarding each call to PaymentFeignClient.
 */
package io.lanrara.endpoint.payment;

import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.payment.credit.data.CreditBalanceDTO;
import io.lanrara.payment.credit.data.CreditBatchDTO;
import io.lanrara.payment.credit.data.CreditBatchForm;
import io.lanrara.payment.credit.data.CreditBatchSearchForm;
import io.lanrara.payment.credit.data.CreditBatchTargetDTO;
import io.lanrara.payment.credit.data.CreditBatchTargetSearchForm;
import io.lanrara.payment.credit.data.CreditDTO;
import io.lanrara.payment.credit.data.CreditIssueRequest;
import io.lanrara.payment.credit.data.CreditSearchForm;
import io.lanrara.payment.credit.data.CreditTransactionDTO;
import io.lanrara.payment.credit.data.CreditTransactionSearchForm;
import io.lanrara.payment.credit.data.RequestCheckBalance;
import io.lanrara.payment.credit.data.RequestDeposit;
import io.lanrara.payment.credit.data.RequestProcess;
import io.lanrara.payment.credit.data.RequestRollback;
import io.lanrara.payment.credit.data.RequestUpdate;

public interface CreditClientService {

    // Credit 관리
    ResponseListWrapper<CreditDTO, CreditSearchForm> searchCredits(CreditSearchForm searchForm);

    ResponseWrapper<CreditDTO> viewCredit(Long id);

    /**
     * An account can be looked up either by its numeric ID or by its account number string. Both
     * lookups return the same CreditDTO shape.
     */
    ResponseWrapper<CreditDTO> viewCreditByAccountNumber(String accountNumber);

    ResponseWrapper<Long> issueCredit(CreditIssueRequest issueRequest);

    // 거래
    ResponseWrapper<CreditBalanceDTO> checkBalance(RequestCheckBalance checkBalance);

    /**
     * deposit, subtract and rollback each take their own request type. All three answer with a
     * CreditBalanceDTO, the same type that checkBalance returns.
     */
    ResponseWrapper<CreditBalanceDTO> deposit(RequestDeposit depositRequest);

    ResponseWrapper<CreditBalanceDTO> subtract(RequestProcess processRequest);

    ResponseWrapper<CreditBalanceDTO> rollback(RequestRollback rollbackRequest);

    /**
     * Closing is addressed by the account ID and answers only with a Boolean, not with a final
     * balance.
     */
    ResponseWrapper<Boolean> closeAccount(Long id);

    // 트랜잭션 관리
    ResponseListWrapper<CreditTransactionDTO, CreditTransactionSearchForm> searchTransactions(CreditTransactionSearchForm searchForm);

    ResponseWrapper<CreditTransactionDTO> viewTransaction(Long transactionId);

    /**
     * The request has to carry its own ID, because the implementation reads the ID from the
     * request instead of taking a separate argument.
     */
    ResponseWrapper<Boolean> updateTransaction(RequestUpdate updateRequest);

    // 크레딧 배치 관리
    ResponseListWrapper<CreditBatchDTO, CreditBatchSearchForm> searchCreditBatchs(CreditBatchSearchForm searchForm);
    ResponseWrapper<CreditBatchDTO> viewCreditBatch(Long id);
    ResponseWrapper<Long> createCreditBatch(CreditBatchForm creditBatchForm);

    // 크레딧 배치 대상 관리
    ResponseListWrapper<CreditBatchTargetDTO, CreditBatchTargetSearchForm> searchCreditBatchTargets(CreditBatchTargetSearchForm searchForm);

    /**
     * Both export methods take a DataExportRequest and return a String. The method called decides
     * which data set is exported, not the request.
     */
    ResponseWrapper<String> createCreditExportDataAndGetAssetUrl(DataExportRequest request);
    ResponseWrapper<String> createCreditBatchExportDataAndGetAssetUrl(DataExportRequest request);
}
