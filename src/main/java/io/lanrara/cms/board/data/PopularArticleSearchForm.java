/*
 * Empty serializable search form; it declares no fields and carries no data.
 */
package io.lanrara.cms.board.data;

import java.io.Serializable;

public class PopularArticleSearchForm implements Serializable {
}
