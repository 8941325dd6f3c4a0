/*
 * Registers a Spring repository bean named rcmTranslateDao that passes the injected
 * TranslateRepository to its parent and also keeps it for getRepository to return.
 */
package io.lanrara.common.i18n.dao;

import org.springframework.stereotype.Repository;

@Repository("rcmTranslateDao")
public class TranslateDaoImpl extends TranslateDao {


	@Override
	public TranslateRepository getRepository() {
		return repository;
	}

	protected final TranslateRepository repository;

	public TranslateDaoImpl(final TranslateRepository repository) {
		super(repository);
		this.repository = repository;
	}
}
