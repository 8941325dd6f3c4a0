/*
 * Serializable form wrapping a single Spring MultipartFile for an asset upload, with Lombok
 * getters and setters.
 */
package io.lanrara.asset.staticasset.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;

@Getter
@Setter
@NoArgsConstructor
public class AssetUploadForm implements Serializable {
    private MultipartFile file;
}
