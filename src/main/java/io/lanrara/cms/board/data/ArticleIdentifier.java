/*
 * Serializable wrapper for one article's Long id; it is the element type of ArticleDeleteRequest's
 * list.
 */
package io.lanrara.cms.board.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ArticleIdentifier implements Serializable {

    protected Long id;
}
