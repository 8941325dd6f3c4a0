/*
 * Implements AssetClientService by forwarding each call to the asset service through
 * AssetFeignClient, mostly returning the response body as it arrives. The tenant alias for single
 * uploads and removals is taken from the current web request context. An upload error is logged
 * and replaced with an empty result rather than thrown. getAssetViewDomain supplies the prefix
 * that AssetUploadHelper adds to returned paths.
 */
package io.lanrara.endpoint.asset;

import io.lanrara.asset.staticasset.data.AssetDTO;
import io.lanrara.asset.staticasset.data.AssetModifyForm;
import io.lanrara.asset.staticasset.data.AssetSearchForm;
import io.lanrara.asset.staticasset.data.AssetUploadForm;
import io.lanrara.asset.staticasset.data.AssetUploadResult;
import io.lanrara.asset.staticasset.data.RemoveAssetDTO;
import io.lanrara.asset.staticasset.service.exception.AssetErrorType;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.tenant.TenantHelper;
import io.lanrara.common.util.FileUtil;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * The bean exists only when both the asset and the monolithic properties are false or unset. This
 * roughly mirrors FeignEnabled on AssetFeignClient, which this service needs.
 */
@ConditionalOnExpression("!${platform.config.microservice.asset:false} && !${platform.config.microservice.monolithic:false}")
@Service("rcmAssetClientService")
public class AssetClientServiceImpl implements AssetClientService {
    private static final Logger log = LoggerFactory.getLogger(AssetClientServiceImpl.class);
    @Value("${platform.config.asset.view.domain:http://localhost:8000}")
    private String assetViewDomain;

    protected final AssetFeignClient assetFeignClient;

    public AssetClientServiceImpl(AssetFeignClient assetFeignClient) {
        this.assetFeignClient = assetFeignClient;
    }

    @Override
    public String getAssetViewDomain() {
        return assetViewDomain;
    }

    @Override
    public AssetUploadResult assetUpload(AssetUploadForm assetUploadForm) {
        ResponseEntity<ResponseWrapper<AssetUploadResult>> result = assetFeignClient.uploadAsset(assetUploadForm);
        // When the wrapper reports an error, only its message is logged and the caller receives an
        // empty AssetUploadResult instead of an exception.
        if (result.getBody().isError()) {
            log.warn(result.getBody().getError().getMessage());
            return new AssetUploadResult();
        }
        return result.getBody().getData();
    }

    @Override
    public String assetUploadSingle(MultipartFile file, boolean returnId) {
        // The tenant alias comes from the current request's WebRequestContext and is sent as a
        // request parameter alongside the file.
        return assetFeignClient.fileUpload(file, TenantHelper.getTenantAliasFromWebRequestContext(), returnId);
    }

    /**
     * Converts the File to a MultipartFile first. An IOException yields an empty string, which
     * AssetUploadHelper leaves unprefixed.
     */
    public String assetUploadSingle(File file, boolean returnId) {
        MultipartFile multipartFile = null;
        try {
            multipartFile = FileUtil.getMultipartFileFromFile(file);
            return assetUploadSingle(multipartFile, returnId);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * These passthrough methods return the body as received, so any error stays inside the wrapper
     * for the caller to check.
     */
    public ResponseListWrapper<AssetDTO, AssetSearchForm> searchAsset(AssetSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<AssetDTO, AssetSearchForm>> result = assetFeignClient.searchAsset(searchForm);
        return result.getBody();
    }

    public ResponseWrapper<AssetDTO> modifyAsset(AssetModifyForm form) {
        // The form's own id becomes the path variable, and the whole form is sent as well.
        ResponseEntity<ResponseWrapper<AssetDTO>> result = assetFeignClient.modifyAsset(form.getId(), form);
        return result.getBody();
    }

    public ResponseWrapper<AssetDTO> getAsset(String id) {
        ResponseEntity<ResponseWrapper<AssetDTO>> asset = assetFeignClient.getAsset(id);
        return asset.getBody();
    }

    public ResponseWrapper<AssetDTO> getAssetByAssetUrl(String url) {
        ResponseEntity<ResponseWrapper<AssetDTO>> asset = assetFeignClient.getAssetByUrl(url);
        return asset.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> removeAssets(String... assetIds) {
        // A null or empty id array returns an error wrapper carrying the ID_NOT_FOUND message and
        // status without calling the remote service.
        if (ArrayUtils.isEmpty(assetIds)) {
            ResponseWrapper wrapper = new ResponseWrapper();
            wrapper.setError(new ErrorDTO().withMessage(AssetErrorType.ID_NOT_FOUND.getTranslatedType()).withStatus(AssetErrorType.ID_NOT_FOUND.getStatus()));
            return wrapper;
        }
        // The tenant alias from the request context is packed with the ids, so the removal is
        // scoped to the current tenant.
        RemoveAssetDTO dto = new RemoveAssetDTO(TenantHelper.getTenantAliasFromWebRequestContext(), assetIds);
        ResponseEntity<ResponseWrapper<Boolean>> result = assetFeignClient.removeAssets(dto);
        return result.getBody();
    }

}
