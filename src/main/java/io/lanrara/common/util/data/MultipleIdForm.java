/*
 * A serializable form carrying a list of Long ids, with Lombok accessors and a no-arg constructor.
 */
package io.lanrara.common.util.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class MultipleIdForm implements Serializable {
    protected List<Long> ids;
}
