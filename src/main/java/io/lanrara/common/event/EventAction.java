package io.lanrara.common.event;

public enum EventAction {
    DELETE, PROFILE_CHANGED
}
