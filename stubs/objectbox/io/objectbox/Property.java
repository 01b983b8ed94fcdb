/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox;

import java.io.Serializable;

/**
 * One property of an entity: its field name and Java type (used to fill the entity's field when it
 * is read back) and its id (the key its value is stored under).
 */
public class Property<ENTITY> implements Serializable {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (ID: " + id + ")";
    }
}
