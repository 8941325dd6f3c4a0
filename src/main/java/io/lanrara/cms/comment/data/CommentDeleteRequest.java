package io.lanrara.cms.comment.data;

import java.io.Serializable;

public class CommentDeleteRequest implements Serializable {
}
