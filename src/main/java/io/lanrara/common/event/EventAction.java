package io.lanrara.common.event;

/**
 * What a user or translate event on Kafka asks for: CREATE and UPDATE save the data.
 */
public enum EventAction {
    CREATE, UPDATE, PROFILE_CHANGED, DELETE
}
