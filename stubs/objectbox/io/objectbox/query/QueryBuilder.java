/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox.query;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

/**
 * Gathers conditions that all must hold (AND), each on one property's stored value.
 */
public class QueryBuilder<T> {

    public enum StringOrder {
        CASE_SENSITIVE
    }

    /**
     * Tests one object, given as its values by property id.
     */
    @Internal
    public interface Filter {
        boolean matches(Map<Integer, Object> values);
    }

    private final Box<T> box;
    private final List<Filter> conditions = new ArrayList<>();

    @Internal
    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(values -> {
            Object stored = values.get(property.id);
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        conditions.add(values -> {
            Object stored = values.get(property.id);
            return stored instanceof String && stored.equals(value);
        });
        return this;
    }

    public Query<T> build() {
        final List<Filter> all = new ArrayList<>(conditions);
        return new Query<>(box, values -> {
            for (Filter condition : all) {
                if (!condition.matches(values)) {
                    return false;
                }
            }
            return true;
        });
    }
}
