/*
 * Lets static code start and end Spring transactions without injection. The constructor stores the
 * injected manager in a static field, so both static methods work only after Spring has created
 * this component; before that, transactionManager is null and the calls throw
 * NullPointerException. Pair each createTransaction with one finalizeTransaction on the returned
 * status.
 */
package io.lanrara.common.jpa.transaction;

import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/** Programmatic transactions for static helpers; holds the application's transaction manager. */
@Component
public class TransactionHelper {
    private static PlatformTransactionManager transactionManager;

    public TransactionHelper(PlatformTransactionManager transactionManager) {
        TransactionHelper.transactionManager = transactionManager;
    }

    public static TransactionStatus createTransaction(String name, int propagation) {
        // propagation takes one of Spring's TransactionDefinition propagation constants.
        DefaultTransactionDefinition definition = new DefaultTransactionDefinition(propagation);
        definition.setName(name);
        return transactionManager.getTransaction(definition);
    }

    public static void finalizeTransaction(TransactionStatus status, boolean rollback) {
        // A status that is already completed is left alone, so finalizing the same status twice
        // does not throw.
        if (status.isCompleted()) return;
        if (rollback) transactionManager.rollback(status);
        else transactionManager.commit(status);
    }
}
