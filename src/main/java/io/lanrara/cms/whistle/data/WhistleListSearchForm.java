/*
 * An empty serializable class that declares no fields or methods.
 */
package io.lanrara.cms.whistle.data;

import java.io.Serializable;

public class WhistleListSearchForm implements Serializable {
}
