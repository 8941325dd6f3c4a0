/*
 * Declares the popup management operations that callers use, and each one returns the response
 * wrapper itself rather than an HTTP entity. PopupClientServiceImpl fulfils them by forwarding
 * each call to the remote popup endpoints and keeping only the body.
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

public interface PopupClientService {
    ResponseListWrapper<PopupDTO, PopupSearchForm> searchPopups(PopupSearchForm searchForm);

    ResponseWrapper<PopupDTO> viewPopup(Long id);

    ResponseWrapper<Long> createPopup(PopupCreateForm form);

    /**
     * Takes no separate id: the implementation reads the id from the form and uses it as the path
     * segment of the update call.
     */
    ResponseWrapper<Boolean> updatePopup(PopupUpdateForm form);

    ResponseWrapper<Boolean> deletePopups(MultipleIdForm form);

    /**
     * deviceType may be left out; the endpoint declaration defaults it to PC when the parameter is
     * absent.
     */
    ResponseWrapper<PopupResult> getPopups(String url, String deviceType);

    ResponseWrapper<String> createPopupExportDataAndGetAssetUrl(DataExportRequest request);

    ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active);

}
