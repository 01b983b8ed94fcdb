/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gathers the puts and removes of one write; commit hands them to the store at once.
 */
public class Transaction implements Closeable {
    private final BoxStore store;
    private final Map<Integer, Map<Long, HashMap<Integer, Object>>> changes = new HashMap<>();
    private boolean closed;

    Transaction(BoxStore store) {
        this.store = store;
    }

    /**
     * Stores one object's values; an id of 0 takes the entity's next id. Returns the id.
     */
    long put(EntityInfo<?> entityInfo, long id, HashMap<Integer, Object> values) {
        if (id == 0) {
            id = store.nextId(entityInfo.getEntityId());
        }
        values.put(entityInfo.getIdProperty().id, id);
        changesOf(entityInfo.getEntityId()).put(id, values);
        return id;
    }

    void remove(EntityInfo<?> entityInfo, long id) {
        changesOf(entityInfo.getEntityId()).put(id, null);
    }

    private Map<Long, HashMap<Integer, Object>> changesOf(int entityId) {
        Map<Long, HashMap<Integer, Object>> entityChanges = changes.get(entityId);
        if (entityChanges == null) {
            entityChanges = new LinkedHashMap<>();
            changes.put(entityId, entityChanges);
        }
        return entityChanges;
    }

    public void commit() {
        if (closed) {
            throw new IllegalStateException("Transaction is closed");
        }
        store.commit(changes);
        changes.clear();
    }

    public void close() {
        closed = true;
    }
}
