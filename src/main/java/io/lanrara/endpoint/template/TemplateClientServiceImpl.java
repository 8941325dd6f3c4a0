/*
 * Implements the template operations by forwarding each call to the Feign client and returning
 * only the response body, so HTTP status and headers never reach the caller. The bean exists only
 * when neither the asset-template nor the monolithic microservice flag is on.
 */
package io.lanrara.endpoint.template;

import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.template.data.CheckDuplicateForm;
import io.lanrara.template.data.CreateTemplateForm;
import io.lanrara.template.data.DeleteTemplateForm;
import io.lanrara.template.data.TemplateDTO;
import io.lanrara.template.data.TemplateResolveRequest;
import io.lanrara.template.data.TemplateSearchForm;
import io.lanrara.template.data.UpdateTemplateForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.stereotype.Service;

/**
 * Each placeholder defaults to false when its property is unset, so with no configuration the
 * expression is true and this remote-calling bean is created.
 */
@ConditionalOnExpression("!${platform.config.microservice.asset-template:false} && !${platform.config.microservice.monolithic:false}")
@Service("rcmTemplateClientService")
public class TemplateClientServiceImpl implements TemplateClientService {
	private static final Logger log = LoggerFactory.getLogger(TemplateClientServiceImpl.class);
	/**
	 * Supplied by constructor injection; every method shares this one proxy.
	 */
	protected final TemplateFeignClient templateFeignClient;

	public TemplateClientServiceImpl(TemplateFeignClient templateFeignClient) {
		this.templateFeignClient = templateFeignClient;
	}

	@Override
	public ResponseWrapper<TemplateDTO> getTemplate(Long id) {
		return templateFeignClient.getTemplate(id).getBody();
	}

	@Override
	public ResponseWrapper<Boolean> deleteTemplates(DeleteTemplateForm form) {
		return templateFeignClient.deleteTemplates(form).getBody();
	}

	@Override
	public ResponseWrapper<Boolean> updateTemplate(UpdateTemplateForm form) {
		// The path id is read from the form itself, and the same form also goes as the body, so
		// the id in the URL always matches the one in the form.
		return templateFeignClient.updateTemplate(form.getId(), form).getBody();
	}

	@Override
	public ResponseWrapper<TemplateDTO> createTemplate(CreateTemplateForm form) {
		return templateFeignClient.createTemplate(form).getBody();
	}

	@Override
	public ResponseWrapper<Boolean> checkDuplicates(CheckDuplicateForm form) {
		return templateFeignClient.checkDuplicates(form).getBody();
	}

	@Override
	public ResponseListWrapper<TemplateDTO, TemplateSearchForm> searchTemplates(TemplateSearchForm searchForm) {
		return templateFeignClient.searchTemplates(searchForm).getBody();
	}

	@Override
	public ResponseWrapper<String> resolveTemplate(TemplateResolveRequest request) {
		return templateFeignClient.resolveTemplate(request).getBody();
	}
}
