/*
 * Serializable detail-type carrier holding only a Long id, with Lombok accessors.
 */
package io.lanrara.cms.inquiry.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class InquiryDetailTypeDTO implements Serializable {
    protected Long id;
}
