/*
 * Empty serializable request type; it declares no fields and carries no data.
 */
package io.lanrara.cms.board.data;

import java.io.Serializable;

public class ArticleCountRequest implements Serializable {
}
