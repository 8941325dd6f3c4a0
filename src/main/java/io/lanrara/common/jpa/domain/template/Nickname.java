package io.lanrara.common.jpa.domain.template;

import org.apache.commons.lang3.reflect.FieldUtils;

public interface Nickname<T> {
    /** Reads the implementing entity's own {@code nickname} field (there is no class transformer). */
    default String getNickname() {
        try {
            return (String) FieldUtils.readField(this, "nickname", true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void setNickname(String nickname);

    @SuppressWarnings("unchecked")
    default T withNickname(String nickname) {
        setNickname(nickname);
        return (T) this;
    }
}
