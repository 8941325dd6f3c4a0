/*
 * Forwards every CreditClientService call to the injected PaymentFeignClient and returns only the
 * body of the ResponseEntity it gets back. No method adds validation, caching or error handling.
 * The only reshaping happens in updateTransaction, which pulls the ID out of the request and
 * passes it alongside. The bean exists only when the FeignEnabled condition nested in
 * PaymentFeignClient matches, and it is registered under the name rcmCreditClientService.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * If this condition does not match, no bean is created at all. Any required injection of
 * CreditClientService must then be met by another bean, or the context fails to start.
 */
@Conditional(PaymentFeignClient.FeignEnabled.class)
@Service("rcmCreditClientService")
public class CreditClientServiceImpl implements CreditClientService {

    /**
     * This is the only collaborator. It is set once in the constructor and is final, so the
     * service keeps no other state between calls.
     */
    private final PaymentFeignClient client;

    /**
     * Spring supplies the client through this constructor because it is the only one the class
     * declares.
     */
    public CreditClientServiceImpl(PaymentFeignClient client) {
        this.client = client;
    }

    // Credit Management
    @Override
    public ResponseListWrapper<CreditDTO, CreditSearchForm> searchCredits(CreditSearchForm searchForm) {
        // getBody drops the HTTP status and headers, so callers see only the wrapper. If the
        // response carried no body, the result is null rather than an empty wrapper. The remaining
        // methods below unwrap their responses the same way.
        return client.searchCredits(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<CreditDTO> viewCredit(Long id) {
        return client.viewCredit(id).getBody();
    }

    @Override
    public ResponseWrapper<CreditDTO> viewCreditByAccountNumber(String accountNumber) {
        return client.viewCreditByAccountNumber(accountNumber).getBody();
    }

    @Override
    public ResponseWrapper<Long> issueCredit(CreditIssueRequest issueRequest) {
        return client.issueCredit(issueRequest).getBody();
    }

    // Transactions
    @Override
    public ResponseWrapper<CreditBalanceDTO> checkBalance(RequestCheckBalance checkBalance) {
        return client.checkBalance(checkBalance).getBody();
    }

    @Override
    public ResponseWrapper<CreditBalanceDTO> deposit(RequestDeposit depositRequest) {
        return client.deposit(depositRequest).getBody();
    }

    @Override
    public ResponseWrapper<CreditBalanceDTO> subtract(RequestProcess processRequest) {
        return client.subtract(processRequest).getBody();
    }

    @Override
    public ResponseWrapper<CreditBalanceDTO> rollback(RequestRollback rollbackRequest) {
        return client.rollback(rollbackRequest).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> closeAccount(Long id) {
        return client.closeAccount(id).getBody();
    }

    // Transaction Management
    @Override
    public ResponseListWrapper<CreditTransactionDTO, CreditTransactionSearchForm> searchTransactions(CreditTransactionSearchForm searchForm) {
        return client.searchTransactions(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<CreditTransactionDTO> viewTransaction(Long transactionId) {
        return client.viewTransaction(transactionId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateTransaction(RequestUpdate updateRequest) {
        // The ID is read from the request and also sent as a separate argument, so both copies
        // come from the same object. If getId returns null, null is passed as the ID argument.
        return client.updateTransaction(updateRequest.getId(), updateRequest).getBody();
    }

    // Credit Batch Management
    @Override
    public ResponseListWrapper<CreditBatchDTO, CreditBatchSearchForm> searchCreditBatchs(CreditBatchSearchForm searchForm) {
        return client.searchCreditBatchs(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<CreditBatchDTO> viewCreditBatch(Long id) {
        return client.viewCreditBatch(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createCreditBatch(CreditBatchForm creditBatchForm) {
        return client.createCreditBatch(creditBatchForm).getBody();
    }

    // Credit Batch Target Management
    @Override
    public ResponseListWrapper<CreditBatchTargetDTO, CreditBatchTargetSearchForm> searchCreditBatchTargets(CreditBatchTargetSearchForm searchForm) {
        return client.searchCreditBatchTargets(searchForm).getBody();
    }

    // Export Data Operations
    @Override
    public ResponseWrapper<String> createCreditExportDataAndGetAssetUrl(DataExportRequest request) {
        // The returned String is whatever payload the remote response body held, passed through
        // unchanged. The batch export below does the same.
        return client.createCreditExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseWrapper<String> createCreditBatchExportDataAndGetAssetUrl(DataExportRequest request) {
        return client.createCreditBatchExportDataAndGetAssetUrl(request).getBody();
    }
}
