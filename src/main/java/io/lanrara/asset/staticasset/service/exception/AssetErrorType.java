/*
 * Lists asset error cases. Each case pairs an HTTP status, stored as its int code, with a fixed
 * message text.
 */
package io.lanrara.asset.staticasset.service.exception;

import org.springframework.http.HttpStatus;

public enum AssetErrorType {
    ID_NOT_FOUND(HttpStatus.BAD_REQUEST, "Asset 아이디가 없습니다.");

    private final int status;
    private final String translatedType;

    AssetErrorType(HttpStatus status, String translatedType) {
        // Keeps only the numeric code from HttpStatus, so ID_NOT_FOUND.getStatus() returns 400.
        this.status = status.value();
        this.translatedType = translatedType;
    }

    public int getStatus() {
        return status;
    }

    public String getTranslatedType() {
        return translatedType;
    }
}
