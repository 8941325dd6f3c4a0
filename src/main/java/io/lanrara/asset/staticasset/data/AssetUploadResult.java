/*
 * Serializable upload result that returns only the url string of the asset.
 */
package io.lanrara.asset.staticasset.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
public class AssetUploadResult implements Serializable {
    private String url;
}
