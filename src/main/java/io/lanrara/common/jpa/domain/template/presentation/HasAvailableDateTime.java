/*
 * Availability start and end accessors, chainable with-setters that return the implementer as T,
 * and a default test of whether the end has passed. The unchecked casts need T to be the
 * implementing class.
 */
package io.lanrara.common.jpa.domain.template.presentation;

import java.time.LocalDateTime;

public interface HasAvailableDateTime<T> {
    LocalDateTime getAvailableAt();

    void setAvailableAt(LocalDateTime availableAt);

    LocalDateTime getAvailableUntil();

    void setAvailableUntil(LocalDateTime availableUntil);

    /** True once the end of the period has passed. */
    default boolean isEndedNow() {
        // A null end never ends, and an end equal to now counts as ended, which matches the
        // exclusive end in AvailableDatetime.
        return getAvailableUntil() != null && !getAvailableUntil().isAfter(LocalDateTime.now());
    }

    @SuppressWarnings("unchecked")
    default T withAvailableAt(LocalDateTime availableAt) {
        setAvailableAt(availableAt);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    default T withAvailableUntil(LocalDateTime availableUntil) {
        setAvailableUntil(availableUntil);
        return (T) this;
    }
}
