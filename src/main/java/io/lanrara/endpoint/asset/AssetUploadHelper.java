/*
 * Provides static helpers to upload files, delete assets and build asset URLs around an
 * AssetClientService. The service is looked up in the application context on first use and then
 * kept. File overloads convert to MultipartFile and return an empty string on IOException. All
 * uploads end in the three-argument uploadAsset, which decides whether to prefix the view domain.
 */
package io.lanrara.endpoint.asset;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.file.service.FileService;
import io.lanrara.common.jpa.domain.embedded.AttachAsset;
import io.lanrara.common.util.FileUtil;
import io.lanrara.common.util.StringUtil;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.multipart.MultipartFile;

public class AssetUploadHelper {
    /**
     * Filled lazily by getAssetClientService and reused by every helper afterwards.
     */
    private static AssetClientService assetClientService;

    public static AssetClientService getAssetClientService() {
        if (assetClientService == null) {
            assetClientService = ApplicationContextHolder.getBean(AssetClientService.class);
        }
        return assetClientService;
    }

    public static String uploadAsset(File file) {
        try {
            return uploadAsset(FileUtil.getMultipartFileFromFile(file));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String uploadAssetWithoutViewDomain(File file) {
        try {
            return uploadAsset(FileUtil.getMultipartFileFromFile(file), false, true);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String uploadAsset(MultipartFile file) {
        return uploadAsset(file, false, false);
    }

    public static String uploadAsset(File file, boolean returnId) {
        try {
            return uploadAsset(FileUtil.getMultipartFileFromFile(file), returnId, false);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String uploadAsset(MultipartFile file, boolean returnId, boolean removeAssetViewDomain) {
        // A null service fails the upload with a RuntimeException instead of a later
        // NullPointerException.
        if (getAssetClientService() == null) {
            throw new RuntimeException("Asset Client 모드가 아닙니다.");
        }
        String result = getAssetClientService().assetUploadSingle(file, returnId);
        if (!returnId && !removeAssetViewDomain) {
            if (StringUtils.isNotEmpty(result)) {
                result = getAssetClientService().getAssetViewDomain() + result;
            }
        }
        return result;
    }

    public static void deleteAsset(AttachAsset deleteAsset) {
        // Removal runs only when validateAsset passes, and its result wrapper is discarded.
        if (deleteAsset.validateAsset()) {
            getAssetClientService().removeAssets(deleteAsset.getAssetKey());
        }
    }

    public static String removeAssetServerUrlPrefix(String assetUrl) {
        return StringUtil.subStringAfter(assetUrl, getAssetClientService().getAssetViewDomain());
    }

    public static String getAssetFullUrl(String assetUrl) {
        String domain = getAssetClientService().getAssetViewDomain();
        boolean external = !StringUtil.startsWith(domain, "http://localhost", "https://localhost");
        if (external) {
            assetUrl = StringUtil.subStringAfter(assetUrl, FileService.getStaticResourcePrefix());
        }

        if (assetUrl.startsWith("/")) {
            if (StringUtils.endsWith(domain, "/")) {
                return domain + assetUrl.substring(1);
            }
        } else {
            if (!StringUtils.endsWith(domain, "/")) {
                return domain + "/" + assetUrl;
            }
        }
        return domain + assetUrl;
    }
}
