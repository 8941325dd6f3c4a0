/*
 * Spring repository bean that holds the TranslateRepository and returns it through getRepository.
 * It is registered only when the built-in translation property is true or absent.
 */
package io.lanrara.common.i18n.dao;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.stereotype.Repository;

@Repository(value = "rcmTranslateDao")
@ConditionalOnExpression("${platform.config.common.built-in-translation.enabled:true}")
public class TranslateDao {

    protected final TranslateRepository repository;

    public TranslateDao(TranslateRepository repository) {
        this.repository = repository;
    }

    public TranslateRepository getRepository() {
        return this.repository;
    }
}
