/*
 * Serializable request naming a tenant alias and an array of asset ids to remove. The all-args
 * constructor takes them in that field order.
 */
package io.lanrara.asset.staticasset.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class RemoveAssetDTO implements Serializable {
    protected String tenantAlias;
    protected String[] assetIds;
}
