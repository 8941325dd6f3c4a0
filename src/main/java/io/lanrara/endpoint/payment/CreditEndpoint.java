/*
 * Declares the HTTP contract for credit accounts under /payment/credit: searching and viewing
 * accounts, issuing them, checking balances, depositing, subtracting and rolling back amounts,
 * closing accounts, browsing and editing transactions, managing batches and exporting data. Every
 * method returns a ResponseEntity whose body is either a ResponseWrapper around one value or a
 * ResponseListWrapper pairing result DTOs with the search form that produced them. The interface
 * holds only Spring mapping annotations and RestDocument metadata. The same signatures can
 * therefore act as a server contract and, through PaymentFeignClient, as a client contract.
 */
package io.lanrara.endpoint.payment;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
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

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The class-level prefix is joined to each method path, so viewCredit answers GET
 * /payment/credit/{id} and createCreditBatch answers POST /payment/credit/batch/add.
 */
@RequestMapping("/payment/credit")
@RestDocument(project = "Credit", value = "적립금")
public interface CreditEndpoint
{
    /**
     * A bare RequestMapping with no path and no method binds the prefix itself for every HTTP
     * method, and the search criteria arrive in the request body rather than as query parameters.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 검색",
            description = "CreditSearchForm 를 전송하여 적립금을 검색한다."
    )
    @RequestMapping
    ResponseEntity<ResponseListWrapper<CreditDTO,CreditSearchForm>> searchCredits( @RequestBody CreditSearchForm searchForm );

    /**
     * The id segment is converted to Long, and a non-numeric segment fails conversion before the
     * method runs. Spring prefers literal paths over patterns, so GET /payment/credit/view and
     * /balance reach their own methods and are never read as an id.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 조회",
            description = "적립금 ID 를 전송하여 적립금 정보를 검색한다."
    )
    @GetMapping("/{id}")
    ResponseEntity<ResponseWrapper<CreditDTO>> viewCredit( @PathVariable Long id );

    /**
     * The accountNumber query parameter is required by default, so a request without it is
     * rejected before the method runs.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 조회",
            description = "적립금 계좌 정보를 전송하여 적립금 정보를 검색한다."
    )
    @GetMapping("/view")
    ResponseEntity<ResponseWrapper<CreditDTO>> viewCreditByAccountNumber( @RequestParam String accountNumber );

    /**
     * Issuing uses POST on the literal /issue segment, so it cannot collide with GET /{id},
     * because both the method and the path differ.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 생성",
            description = "CreditIssueRequest 를 전송하여 적립금을 생성한다. CreditType 을 지정하여 기명 적립금(마일리지, 고객적립금) 과 무기명 적립금(기프트카드) 을 생성할 수 있다."
    )
    @PostMapping("/issue")
    ResponseEntity<ResponseWrapper<Long>> issueCredit(@RequestBody CreditIssueRequest request);

    /**
     * checkBalance and the three mutations below all return CreditBalanceDTO, so a caller reads
     * balance state from the same type after each operation.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 잔액 조회",
            description = "RequestCheckBalance 를 전송하여 적립금 잔액 정보를 검색한다."
    )
    @GetMapping("/balance")
    ResponseEntity<ResponseWrapper<CreditBalanceDTO>> checkBalance( @RequestBody RequestCheckBalance request );

    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 적립",
            description = "RequestDeposit 를 전송하여 적립금을 적립한다."
    )
    @PostMapping("/deposit")
    ResponseEntity<ResponseWrapper<CreditBalanceDTO>> deposit( @RequestBody RequestDeposit request );

    /**
     * Subtraction binds RequestProcess rather than RequestDeposit, so the request fields of the
     * two operations can change independently.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 차감",
            description = "RequestProcess 를 전송하여 적립금을 차감한다."
    )
    @PostMapping("/subtract")
    ResponseEntity<ResponseWrapper<CreditBalanceDTO>> subtract( @RequestBody RequestProcess request );

    /**
     * Rollback also answers with a CreditBalanceDTO, the same result type that deposit and
     * subtract return.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 롤백",
            description = "RequestRollback 를 전송하여 적립 또는 차감된 적립금을 롤백한다. "
    )
    @PostMapping("/rollback")
    ResponseEntity<ResponseWrapper<CreditBalanceDTO>> rollback( @RequestBody RequestRollback request );

    /**
     * Closing is mapped to DELETE on /close/{id}, not on /{id}, so DELETE /payment/credit/{id}
     * matches nothing in this interface; the Boolean is the only outcome in the body.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 계좌 폐쇄",
            description = "적립금 ID 를 전송하여 적립금 계좌를 사용 중지 시킨다."
    )
    @DeleteMapping("/close/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> closeAccount( @PathVariable Long id );

    /**
     * Like searchCredits, this bare mapping accepts any HTTP method, and the literal /transactions
     * wins over the /{id} pattern.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 트랜잭션 검색",
            description = "CreditTransactionSearchForm 를 전송하여 적립금 적립 또는 차감 내역을 검색한다."
    )
    @RequestMapping("/transactions")
    ResponseEntity<ResponseListWrapper<CreditTransactionDTO, CreditTransactionSearchForm>> searchTransactions( @RequestBody CreditTransactionSearchForm searchForm );

    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 트랜잭션 조회",
            description = "트랜잭션 ID 를 전송하여 적립금 트랜잭션을 조회한다."
    )
    @GetMapping("/transactions/{transactionId}")
    ResponseEntity<ResponseWrapper<CreditTransactionDTO>> viewTransaction( @PathVariable Long transactionId );
    /**
     * View and update share /transactions/{transactionId} and are told apart only by GET versus
     * PUT; the update takes the id from the path and the changes from a RequestUpdate body.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 트랜잭션 수정",
            description = "트랜잭션 ID 를 전송하여 적립금 트랜잭션을 수정한다."
    )
    @PutMapping("/transactions/{transactionId}")
    ResponseEntity<ResponseWrapper<Boolean>> updateTransaction( @PathVariable Long transactionId,  @RequestBody RequestUpdate form );

    /**
     * Any HTTP method on /batch lands here, while /batch/add and /batch/{id} have an extra segment
     * and never fall into this mapping.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 트랜잭션 수정",
            description = "트랜잭션 ID 를 전송하여 적립금 트랜잭션을 수정한다."
    )
    @RequestMapping("/batch")
    ResponseEntity<ResponseListWrapper<CreditBatchDTO, CreditBatchSearchForm>> searchCreditBatchs( @RequestBody CreditBatchSearchForm searchForm );

    /**
     * The batch is created by POST on the literal /batch/add, and the wrapped Long is the only
     * value returned.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 배치 생성",
            description = "CreditSearchForm 를 전송하여 적립금 배치 정보를 생성한다. " +
                    "적립금 트랜잭션 (CreditTransaction) 의 Deposit (적립), Subtract (차감) API 를 이용하여 즉시 적립금을 적립 또는 차감할 수 있지만, " +
                    "배치를 통해 적립 또는 차감을 진행할 수 있다."
    )
    @PostMapping("/batch/add")
    ResponseEntity<ResponseWrapper<Long>> createCreditBatch( @RequestBody CreditBatchForm form );

    /**
     * The literal /batch/targets is preferred over this pattern, so a request for it is never
     * parsed as a batch id.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 배치 조회",
            description = "CreditSearchForm 를 전송하여 적립금 배치 정보를 조회한다."
    )
    @GetMapping("/batch/{id}")
    ResponseEntity<ResponseWrapper<CreditBatchDTO>> viewCreditBatch( @PathVariable Long id );

    /**
     * Accepts any HTTP method with CreditBatchTargetSearchForm in the body, and pairs the
     * CreditBatchTargetDTO results with that form.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 배치 검색",
            description = "CreditSearchForm 를 전송하여 적립금 배치 정보를 검색한다."
    )
    @RequestMapping("/batch/targets")
    ResponseEntity<ResponseListWrapper<CreditBatchTargetDTO, CreditBatchTargetSearchForm>> searchCreditBatchTargets( @RequestBody CreditBatchTargetSearchForm searchForm );

    /**
     * Export returns a single String in the wrapper rather than a ResponseListWrapper of rows.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 다운로드",
            description = "DataExportRequest 를 전송하여 적립금 정보를 다운로드한다."
    )
    @PostMapping("/export")
    ResponseEntity<ResponseWrapper<String>> createCreditExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

    /**
     * Uses the same request and response types as the credit export and differs only in the
     * /batch/export path.
     */
    @RestEndpoint(
            stage = "적립금 관리",
            value = "적립금 배치 다운로드",
            description = "DataExportRequest 를 전송하여 적립금 배치 정보를 다운로드한다."
    )
    @PostMapping("/batch/export")
    ResponseEntity<ResponseWrapper<String>> createCreditBatchExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

}
