/*
 * Serializable bean holding an id and an origin URL string, both exposed through Lombok-generated
 * getters and setters.
 */
package io.lanrara.event.shortenurl.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ShortenUrlDTO implements Serializable {
    private Long id;
    private String originUrl;
}
