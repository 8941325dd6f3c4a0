package io.lanrara.common.extension;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Carries the result along a manager's handler chain; each handler may read and replace it. */
@Getter
@Setter
@NoArgsConstructor
public class ExtensionResultHolder<T> {

    private T result;

    public ExtensionResultHolder(T result) {
        this.result = result;
    }
}
