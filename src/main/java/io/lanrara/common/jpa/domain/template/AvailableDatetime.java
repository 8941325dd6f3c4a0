/*
 * Gives an entity an availability window through two accessor pairs, and a default check of
 * whether the current local time falls inside that window.
 */
package io.lanrara.common.jpa.domain.template;

import java.time.LocalDateTime;

public interface AvailableDatetime {
    LocalDateTime getAvailableAt();

    void setAvailableAt(LocalDateTime availableAt);

    LocalDateTime getAvailableUntil();

    void setAvailableUntil(LocalDateTime availableUntil);

    /** An open end on either side counts as unbounded. */
    default boolean isAvailableNow() {
        LocalDateTime now = LocalDateTime.now();
        // The start is inclusive and the end exclusive, so at exactly availableUntil the check
        // already returns false.
        return (getAvailableAt() == null || !getAvailableAt().isAfter(now))
                && (getAvailableUntil() == null || getAvailableUntil().isAfter(now));
    }
}
