/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.inquiry.data;

import java.io.Serializable;

public class InquiryCreateForm implements Serializable {
}
