/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox;

import java.io.Serializable;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
