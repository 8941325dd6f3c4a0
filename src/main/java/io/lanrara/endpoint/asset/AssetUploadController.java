/*
 * Exposes upload endpoints in the local application and forwards them to the asset service. Form
 * uploads go straight to AssetClientService, and single-file uploads go through AssetUploadHelper.
 * The single-file URL endpoint also records the returned URL in the session, while the id endpoint
 * returns the bare id.
 */
package io.lanrara.endpoint.asset;

import io.lanrara.asset.staticasset.data.AssetUploadForm;
import io.lanrara.asset.staticasset.data.AssetUploadResult;
import io.lanrara.common.transformer.ConditionalExcludeScan;
import io.lanrara.common.util.CollectionUtil;
import io.lanrara.common.util.RequestUtil;
import io.lanrara.endpoint.FeignInitialConfig;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Uses the same property condition as AssetClientServiceImpl, so these endpoints exist only when
 * that service bean does.
 */
@ConditionalOnExpression("!${platform.config.microservice.asset:false} && !${platform.config.microservice.monolithic:false}")
@RestController("feignAssetUploadController")
@ConditionalExcludeScan
public class AssetUploadController {
    private final AssetClientService assetClientService;

    public AssetUploadController(AssetClientService assetClientService) {
        this.assetClientService = assetClientService;
    }

    class AssetUploadControllerEnabled implements Condition {

        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            return new FeignInitialConfig.FeignClientCondition(context, "asset", "false", "false", false).matches();
        }
    }

    /**
     * Returns whatever assetUpload yields, including an empty AssetUploadResult when the remote
     * call reports an error.
     */
    @RequestMapping(value = "/asset/upload", method = RequestMethod.POST)
    public AssetUploadResult uploadAsset(@ModelAttribute AssetUploadForm assetUploadForm) {
        return assetClientService.assetUpload(assetUploadForm);
    }

    /**
     * The URL returned here already carries the view domain prefix. The session attribute
     * "session-upload-file" is replaced by a list holding only this URL, so a later upload in the
     * same session overwrites the earlier entry.
     */
    @RequestMapping(value = "/asset/upload-single", method = RequestMethod.POST, produces = "application/text;charset=utf-8")
    public String uploadSingleAsset(MultipartFile file) {
        String url = AssetUploadHelper.uploadAsset(file, false, false);
        List<String> sessionUploaded = CollectionUtil.list(url);
        RequestUtil.setSessionAttribute("session-upload-file", sessionUploaded);
        return url;
    }

    /**
     * With returnId set to true, the helper returns the id without adding the view domain.
     */
    @RequestMapping(value = "/asset/upload-single-id", method = RequestMethod.POST, produces = "application/text;charset=utf-8")
    public String uploadSingleAssetAndGetId(HttpServletRequest request, MultipartFile file) {
        return AssetUploadHelper.uploadAsset(file, true, false);
    }
}
