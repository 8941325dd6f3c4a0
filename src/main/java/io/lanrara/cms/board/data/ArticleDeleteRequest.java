/*
 * Serializable request listing ArticleIdentifier entries to delete. The list stays null until a
 * setter fills it.
 */
package io.lanrara.cms.board.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ArticleDeleteRequest implements Serializable {
    protected List<ArticleIdentifier> identifiers;
}
