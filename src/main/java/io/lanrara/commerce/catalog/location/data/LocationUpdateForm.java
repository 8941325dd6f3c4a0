/*
 * A serializable bean with a single Long id property; Lombok generates its accessors and
 * no-argument constructor.
 */
package io.lanrara.commerce.catalog.location.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
public class LocationUpdateForm implements Serializable {
    protected Long id;
}
