/*
 * Serializable request listing CommentIdentifier entries to delete. The list stays null until a
 * setter fills it.
 */
package io.lanrara.cms.comment.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CommentDeleteRequest implements Serializable {
    protected List<CommentIdentifier> identifiers;
}
