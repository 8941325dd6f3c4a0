package io.lanrara.common.configuration;

public class CommonRepositorySetting {

    /**
     * platform-common 의 EntityManager
     */
    public static final String ENTITY_MANAGER = "rcmCommonEntityManager";

    /**
     * platform-common 의 Transaction Manager
     */
    public static final String TRANSACTION_MANAGER = "rcmCommonTransactionManager";

    /**
     * Ant-style pattern, so entities are picked up from any "domain" package nested under
     * io.lanrara.common.
     */
    public static final String[] ENTITY_PACKAGES = {
            "io.lanrara.common.**.**.domain.**",
    };

}
