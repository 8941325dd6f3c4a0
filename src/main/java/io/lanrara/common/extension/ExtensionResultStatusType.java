package io.lanrara.common.extension;

/** What a handler did; only HANDLED_STOP ends the chain. */
public enum ExtensionResultStatusType {
    NOT_HANDLED,
    HANDLED,
    HANDLED_CONTINUE,
    HANDLED_STOP
}
