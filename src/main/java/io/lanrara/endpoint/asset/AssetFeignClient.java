/*
 * Declares an HTTP client for the service registered as "micro-asset", with each method mapped to
 * an endpoint under /asset. FeignUploadConfig is applied to the client. The client is registered
 * only when FeignEnabled passes. Most calls return a ResponseEntity holding a ResponseWrapper or
 * ResponseListWrapper, which AssetClientServiceImpl unwraps. The single-file upload instead
 * returns the plain text body.
 */
package io.lanrara.endpoint.asset;

import io.lanrara.asset.staticasset.data.AssetDTO;
import io.lanrara.asset.staticasset.data.AssetModifyForm;
import io.lanrara.asset.staticasset.data.AssetSearchForm;
import io.lanrara.asset.staticasset.data.AssetUploadForm;
import io.lanrara.asset.staticasset.data.AssetUploadResult;
import io.lanrara.asset.staticasset.data.RemoveAssetDTO;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.FeignInitialConfig;
import io.lanrara.endpoint.FeignUploadConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * Both annotations apply: Spring first checks FeignEnabled, and only then does the Feign client
 * bean come into being.
 */
@Conditional(AssetFeignClient.FeignEnabled.class)
@FeignClient(value = "micro-asset", configuration = FeignUploadConfig.class)
public interface AssetFeignClient {

    /**
     * The form is sent as multipart form data, so the files it holds travel in the same request.
     */
    @PostMapping(value = "/asset/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResponseEntity<ResponseWrapper<AssetUploadResult>> uploadAsset(@ModelAttribute AssetUploadForm assetUploadForm);

    /**
     * Returns the raw text body. When returnId is false, AssetUploadHelper treats this text as a
     * path and prefixes the view domain. When it is true, the text is returned as is.
     */
    @PostMapping(value = "/asset/upload-single", consumes = MediaType.MULTIPART_FORM_DATA_VALUE, produces = "application/text;charset=utf-8")
    String fileUpload(@RequestPart(value = "file") MultipartFile file, @RequestParam(value = "tenantAlias") String tenantAlias, @RequestParam(value = "returnId") Boolean returnId);

    /**
     * The form has no annotation, so Feign encodes it as the request body, while the id goes into
     * the path.
     */
    @PutMapping(value = "/asset/{id}")
    ResponseEntity<ResponseWrapper<AssetDTO>> modifyAsset(@PathVariable(value = "id") String id,
                                                          AssetModifyForm form);

    @GetMapping(value = "/asset")
    ResponseEntity<ResponseListWrapper<AssetDTO, AssetSearchForm>> searchAsset(AssetSearchForm searchForm);

    @GetMapping(value = "/asset/{id}")
    ResponseEntity<ResponseWrapper<AssetDTO>> getAsset(@PathVariable(value = "id") String id);

    @GetMapping(value = "/asset/find/{url}")
    ResponseEntity<ResponseWrapper<AssetDTO>> getAssetByUrl(@PathVariable(value = "url") String url);

    @DeleteMapping(value = "/asset/delete")
    ResponseEntity<ResponseWrapper<Boolean>> removeAssets(RemoveAssetDTO dto);

    /**
     * Evaluated per check with the context Spring supplies. It passes when the asset property is
     * unset or exactly "false" and the monolithic property is not "true".
     */
    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            return new FeignInitialConfig.FeignClientCondition(context, "asset", "false", "false", false).matches();
        }
    }
}
