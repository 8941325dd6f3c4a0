/*
 * Hibernate runs the nested Generator before each insert of an entity whose id carries this
 * annotation; the Generator keeps an id that is already set and otherwise makes one from the id's
 * Java type.
 */
package io.lanrara.common.jpa.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.EnumSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.annotations.IdGeneratorType;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.generator.BeforeExecutionGenerator;
import org.hibernate.generator.EventType;
import org.hibernate.generator.EventTypeSets;

/** Generates the id on insert: a UUID string for String ids, a time-based unique number otherwise. */
@IdGeneratorType(IdGenerator.Generator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface IdGenerator {

    class Generator implements BeforeExecutionGenerator {

        /**
         * Shared by all entity types in the JVM, so numeric ids from this generator never repeat
         * within one process.
         */
        private static final AtomicLong LAST = new AtomicLong();

        @Override
        public Object generate(SharedSessionContractImplementor session, Object owner, Object currentValue, EventType eventType) {
            // An assigned id is kept as it is, which matches allowAssignedIdentifiers returning
            // true.
            if (currentValue != null) {
                return currentValue;
            }
            // Asks the entity's persister for the id's Java class, so the same annotation serves
            // String, Long and Integer ids.
            Class<?> idType = session.getEntityPersister(null, owner).getIdentifierType().getReturnedClass();
            if (String.class.equals(idType)) {
                return UUID.randomUUID().toString();
            }
            // Milliseconds * 1000 plus a counter: increasing, and unique across restarts.
            long id = LAST.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis() * 1000));
            // With the clock at 5000 ms, LAST becomes max(prev+1, 5000000), so two calls in that
            // millisecond give 5000000 and then 5000001; for Integer ids the cast keeps only the
            // low 32 bits.
            return Integer.class.equals(idType) ? (Object) (int) id : id;
        }

        @Override
        public boolean allowAssignedIdentifiers() {
            return true;
        }

        @Override
        public EnumSet<EventType> getEventTypes() {
            // The generator runs on insert only, so updates never replace an id.
            return EventTypeSets.INSERT_ONLY;
        }
    }
}
