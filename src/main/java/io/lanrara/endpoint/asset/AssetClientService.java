/*
 * Declares the asset operations a client can call: uploading from a form, a multipart file or a
 * local file, then searching, modifying, fetching by id or URL, and removing, with most results in
 * response wrappers.
 */
package io.lanrara.endpoint.asset;

import io.lanrara.asset.staticasset.data.AssetDTO;
import io.lanrara.asset.staticasset.data.AssetModifyForm;
import io.lanrara.asset.staticasset.data.AssetSearchForm;
import io.lanrara.asset.staticasset.data.AssetUploadForm;
import io.lanrara.asset.staticasset.data.AssetUploadResult;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import java.io.File;

import org.springframework.web.multipart.MultipartFile;

public interface AssetClientService {

    String getAssetViewDomain();

    AssetUploadResult assetUpload(AssetUploadForm dto);

    /**
     * Multipart overload; the one below takes a java.io.File, and both return a String shaped by
     * returnId.
     */
    String assetUploadSingle(MultipartFile file, boolean returnId);

    String assetUploadSingle(File file, boolean returnId);

    /**
     * asset 목록을 리턴함
     */
    ResponseListWrapper<AssetDTO, AssetSearchForm> searchAsset(AssetSearchForm dto);

    /**
     * asset 을 수정하고, 수정된 결과를 리턴함
     */
    ResponseWrapper<AssetDTO> modifyAsset(AssetModifyForm dto);

    /**
     * asset 을 조회함.
     */
    ResponseWrapper<AssetDTO> getAsset(String id);

    /**
     * Looks an asset up by URL rather than by id as getAsset does.
     */
    ResponseWrapper<AssetDTO> getAssetByAssetUrl(String url);

    /**
     * Varargs, so callers may pass one id, several, none, or an existing String array.
     */
    ResponseWrapper<Boolean> removeAssets(String... ids);

}
