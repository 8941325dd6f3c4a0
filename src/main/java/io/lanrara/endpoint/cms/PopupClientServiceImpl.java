/*
 * Adapts PopupClientService onto a Feign client for the CMS popup endpoints. Each method makes
 * exactly one remote call and returns only the response body, so status codes and headers never
 * reach callers. The bean is registered under the name rcmPopupClientService only when the
 * CmsPopupFeignClient.FeignEnabled condition matches. Otherwise this class supplies no
 * PopupClientService bean. No method checks for a missing body, and getBody() then yields null.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.popup.data.PopupCreateForm;
import io.lanrara.cms.popup.data.PopupDTO;
import io.lanrara.cms.popup.data.PopupResult;
import io.lanrara.cms.popup.data.PopupSearchForm;
import io.lanrara.cms.popup.data.PopupUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

@Service(value = "rcmPopupClientService")
@Conditional(CmsPopupFeignClient.FeignEnabled.class)
public class PopupClientServiceImpl implements PopupClientService {
    protected final CmsPopupFeignClient client;

    public PopupClientServiceImpl(CmsPopupFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<PopupDTO, PopupSearchForm> searchPopups(PopupSearchForm searchForm) {
        return client.searchPopups(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<PopupDTO> viewPopup(Long id) {
        return client.viewPopup(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createPopup(PopupCreateForm form) {
        return client.createPopup(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updatePopup(PopupUpdateForm form) {
        // The endpoint takes the id in the path while the form also carries one, so the form must
        // hold its id for the path to be filled.
        return client.updatePopup(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deletePopups(MultipleIdForm form) {
        return client.deletePopups(form).getBody();
    }

    @Override
    public ResponseWrapper<PopupResult> getPopups(String url, String deviceType) {
        return client.getPopups(url, deviceType).getBody();
    }

    @Override
    public ResponseWrapper<String> createPopupExportDataAndGetAssetUrl(DataExportRequest request) {
        return client.createPopupExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active) {
        // active is a primitive, so it is always sent; the server-side default of false applies
        // only to requests that omit the parameter.
        return client.changeActiveStatus(id, active).getBody();
    }
}
