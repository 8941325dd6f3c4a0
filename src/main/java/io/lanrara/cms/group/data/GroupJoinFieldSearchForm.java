/*
 * Empty serializable search form; it declares no fields and carries no data.
 */
package io.lanrara.cms.group.data;

import java.io.Serializable;

public class GroupJoinFieldSearchForm implements Serializable {
}
