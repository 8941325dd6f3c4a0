/*
 * Empty serializable search form for assets; it declares no fields.
 */
package io.lanrara.asset.staticasset.data;

import java.io.Serializable;

public class AssetSearchForm implements Serializable {
}
