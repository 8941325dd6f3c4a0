/*
 * Serializable form with the editable fields of an API key, which is named by apiKey. Because
 * active is a Boolean, it may be left null.
 */
package io.lanrara.common.security.data;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ApiKeyUpdateForm implements Serializable {
    private String apiKey;
    private String name;
    private String description;
    private Boolean active;
    private LocalDateTime availableAt;
    private LocalDateTime availableUntil;
}
