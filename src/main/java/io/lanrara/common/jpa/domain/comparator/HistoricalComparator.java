/*
 * Compares two objects by their readable id property; an object whose id is null, absent or
 * unreadable, or that is itself null, sorts after one with an id.
 */
package io.lanrara.common.jpa.domain.comparator;

import java.util.Comparator;

import org.springframework.beans.BeanWrapperImpl;

/** Orders entities oldest first by their (generated, increasing) id; unsaved ones come last. */
public class HistoricalComparator implements Comparator<Object> {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        Object idA = id(a);
        Object idB = id(b);
        if (idA == null || idB == null) {
            // For example, (null, 5) gives 1 so the null sorts last, (5, null) gives -1, and two
            // nulls give 0.
            return idA == null ? (idB == null ? 0 : 1) : -1;
        }
        // Ids that are not Comparable count as equal, so a stable sort keeps their input order.
        return idA instanceof Comparable ? ((Comparable) idA).compareTo(idB) : 0;
    }

    private static Object id(Object entity) {
        if (entity == null) {
            return null;
        }
        BeanWrapperImpl wrapper = new BeanWrapperImpl(entity);
        return wrapper.isReadableProperty("id") ? wrapper.getPropertyValue("id") : null;
    }
}
