/*
 * Declares an Integer priority through a getter and setter pair.
 */
package io.lanrara.common.jpa.domain.template;

public interface Priority<T> {
    Integer getPriority();

    void setPriority(Integer priority);
}
