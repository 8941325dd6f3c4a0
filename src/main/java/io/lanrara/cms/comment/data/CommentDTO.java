/*
 * Serializable comment carrier holding only a Long id, with Lombok accessors.
 */
package io.lanrara.cms.comment.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CommentDTO implements Serializable {

    protected Long id;
}
