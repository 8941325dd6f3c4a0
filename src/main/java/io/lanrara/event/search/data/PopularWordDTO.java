/*
 * Serializable bean whose Lombok annotations generate a no-arg constructor and the id getter and
 * setter.
 */
package io.lanrara.event.search.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PopularWordDTO implements Serializable {
    private Long id;
}
