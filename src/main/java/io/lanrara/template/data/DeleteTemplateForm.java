package io.lanrara.template.data;

import java.io.Serializable;

public class DeleteTemplateForm implements Serializable {
}
