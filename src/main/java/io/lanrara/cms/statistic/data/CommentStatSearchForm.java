/*
 * Empty serializable search form; it declares no fields and carries no data.
 */
package io.lanrara.cms.statistic.data;

import java.io.Serializable;

public class CommentStatSearchForm implements Serializable {
}
