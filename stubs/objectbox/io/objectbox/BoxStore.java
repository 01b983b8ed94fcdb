/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps each entity's objects as property values by property id, in id order, and writes them to
 * baseDirectory/name/data.ser on every commit, so a new store on the same directory sees them.
 */
public class BoxStore {
    private static final Set<String> openFiles = new HashSet<>();

    private final File dataFile;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    // entity id -> object id -> property id -> value
    private HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>> tables = new HashMap<>();
    // entity id -> last id assigned
    private HashMap<Integer, Long> lastIds = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        File directory = builder.baseDirectory != null ? new File(builder.baseDirectory, builder.name) : new File(builder.name);
        String path;
        try {
            path = directory.getCanonicalPath();
        } catch (IOException e) {
            throw new RuntimeException("Could not get canonical path of " + directory, e);
        }
        synchronized (openFiles) {
            if (!openFiles.add(path)) {
                throw new IllegalStateException("Another BoxStore is still open for this directory: " + path);
            }
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new RuntimeException("Could not create directory: " + directory);
        }
        dataFile = new File(directory, "data.ser");
        for (EntityInfo<?> entityInfo : builder.entityInfoList) {
            entityInfos.put(entityInfo.getEntityClass(), entityInfo);
        }
        if (dataFile.exists()) {
            load();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> entityInfo = (EntityInfo<T>) entityInfos.get(entityClass);
            if (entityInfo == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new Box<>(this, entityInfo);
            boxes.put(entityClass, box);
        }
        return box;
    }

    synchronized long nextId(int entityId) {
        Long last = lastIds.get(entityId);
        long id = (last == null ? 0 : last) + 1;
        lastIds.put(entityId, id);
        return id;
    }

    synchronized boolean contains(int entityId, long id) {
        TreeMap<Long, HashMap<Integer, Object>> table = tables.get(entityId);
        return table != null && table.containsKey(id);
    }

    /**
     * The objects of one entity in id order, each as its property values by property id.
     */
    synchronized List<HashMap<Integer, Object>> records(int entityId) {
        TreeMap<Long, HashMap<Integer, Object>> table = tables.get(entityId);
        return table == null ? new ArrayList<HashMap<Integer, Object>>() : new ArrayList<>(table.values());
    }

    /**
     * Applies a transaction's changes (a null record removes that id) and writes the store.
     */
    synchronized void commit(Map<Integer, Map<Long, HashMap<Integer, Object>>> changes) {
        for (Map.Entry<Integer, Map<Long, HashMap<Integer, Object>>> entity : changes.entrySet()) {
            TreeMap<Long, HashMap<Integer, Object>> table = tables.get(entity.getKey());
            if (table == null) {
                table = new TreeMap<>();
                tables.put(entity.getKey(), table);
            }
            for (Map.Entry<Long, HashMap<Integer, Object>> change : entity.getValue().entrySet()) {
                if (change.getValue() == null) {
                    table.remove(change.getKey());
                } else {
                    table.put(change.getKey(), change.getValue());
                }
            }
        }
        save();
    }

    @SuppressWarnings("unchecked")
    private void load() {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(dataFile))) {
            Object[] data = (Object[]) in.readObject();
            tables = (HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>>) data[0];
            lastIds = (HashMap<Integer, Long>) data[1];
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Could not read " + dataFile, e);
        }
    }

    private void save() {
        File tmp = new File(dataFile.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(new Object[]{tables, lastIds});
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + dataFile, e);
        }
        if (!tmp.renameTo(dataFile)) {
            throw new RuntimeException("Could not write " + dataFile);
        }
    }
}
