/*
 * Declares the template operations that callers use without touching HTTP: fetch, search, create,
 * update, delete, check for a duplicate and resolve a template to a string. Each result comes back
 * already wrapped in ResponseWrapper or ResponseListWrapper, so callers read status and data from
 * the wrapper rather than from an HTTP response.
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

public interface TemplateClientService {
	ResponseWrapper<TemplateDTO> getTemplate(Long id);

	ResponseWrapper<Boolean> deleteTemplates(DeleteTemplateForm form);

	ResponseWrapper<Boolean> updateTemplate(UpdateTemplateForm form);

	ResponseWrapper<TemplateDTO> createTemplate(CreateTemplateForm form);

	ResponseWrapper<Boolean> checkDuplicates(CheckDuplicateForm form);

	ResponseListWrapper<TemplateDTO, TemplateSearchForm> searchTemplates(TemplateSearchForm searchForm);

	ResponseWrapper<String> resolveTemplate(TemplateResolveRequest request);
}
