package io.lanrara.cms.field.data;

import java.io.Serializable;

public class FieldDeleteForm implements Serializable {
}
