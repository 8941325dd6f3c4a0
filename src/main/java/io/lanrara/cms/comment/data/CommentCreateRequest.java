/*
 * Empty serializable request type; it declares no fields and carries no data.
 */
package io.lanrara.cms.comment.data;

import java.io.Serializable;

public class CommentCreateRequest implements Serializable {
}
