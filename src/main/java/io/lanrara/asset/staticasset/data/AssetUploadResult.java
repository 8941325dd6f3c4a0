package io.lanrara.asset.staticasset.data;

import java.io.Serializable;

public class AssetUploadResult implements Serializable {
}
