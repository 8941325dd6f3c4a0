package io.lanrara.common.user.data;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@NoArgsConstructor
public class BlockRequestForm implements Serializable {

    private String userId;
    private String content;
    private LocalDateTime availableAt;
    private LocalDateTime availableUntil;

    /** Requires a user; a block without a start starts now, and an end must come after the start. */
    public void validate() {
        if (StringUtils.isBlank(userId)) {
            throw new IllegalArgumentException("userId is required");
        }
        if (availableAt == null) {
            availableAt = LocalDateTime.now();
        }
        if (availableUntil != null && !availableUntil.isAfter(availableAt)) {
            throw new IllegalArgumentException("availableUntil must be after availableAt");
        }
    }
}
