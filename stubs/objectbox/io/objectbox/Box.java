/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /**
     * Puts the object through its generated cursor; a new object gets its id set.
     */
    public long put(T entity) {
        Transaction tx = new Transaction(store);
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(tx, Cursor.newHandle(), store);
        try {
            long id = cursor.put(entity);
            tx.commit();
            return id;
        } finally {
            cursor.close();
            tx.close();
        }
    }

    /**
     * A null collection throws here. ObjectBox returns without a transaction for a null or empty
     * collection.
     */
    public void put(Collection<T> entities) {
        Transaction tx = new Transaction(store);
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(tx, Cursor.newHandle(), store);
        try {
            for (T entity : entities) {
                cursor.put(entity);
            }
            tx.commit();
        } finally {
            cursor.close();
            tx.close();
        }
    }

    /**
     * Returns false if there was no object with that id.
     */
    public boolean remove(long id) {
        boolean removed = store.contains(entityInfo.getEntityId(), id);
        Transaction tx = new Transaction(store);
        try {
            tx.remove(entityInfo, id);
            tx.commit();
        } finally {
            tx.close();
        }
        return removed;
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * The stand-in holds no reader per thread, so there is nothing to release.
     */
    public void closeThreadResources() {
    }

    /**
     * The objects, in id order, whose values by property id pass the filter.
     */
    @Internal
    public List<T> internalFind(QueryBuilder.Filter filter) {
        List<T> result = new ArrayList<>();
        for (Map<Integer, Object> values : store.records(entityInfo.getEntityId())) {
            if (filter.matches(values)) {
                result.add(read(values));
            }
        }
        return result;
    }

    /**
     * Makes an object with its no-arg constructor and fills each property's field by its name.
     */
    private T read(Map<Integer, Object> values) {
        try {
            T entity = entityInfo.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = values.get(property.id);
                if (value == null) {
                    continue;
                }
                Field field = entityInfo.getEntityClass().getDeclaredField(property.name);
                field.setAccessible(true);
                if (property.type == boolean.class || property.type == Boolean.class) {
                    field.set(entity, ((Number) value).longValue() != 0);
                } else if (property.type == int.class || property.type == Integer.class) {
                    field.set(entity, ((Number) value).intValue());
                } else if (property.type == long.class || property.type == Long.class) {
                    field.set(entity, ((Number) value).longValue());
                } else {
                    field.set(entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not read " + entityInfo.getEntityName(), e);
        }
    }
}
