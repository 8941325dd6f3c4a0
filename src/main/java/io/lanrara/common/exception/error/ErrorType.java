package io.lanrara.common.exception.error;

/** An error kind: a code, a readable text and the HTTP status it answers with. */
public interface ErrorType {

    String getType();

    String getFriendlyType();

    default int getStatus() {
        return 500;
    }
}
