/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    File baseDirectory;
    String name = "objectbox";

    // The stand-in keeps no model: each entity's EntityInfo is all that its store needs.
    public BoxStoreBuilder(byte[] model) {
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStoreBuilder baseDirectory(File baseDirectory) {
        this.baseDirectory = baseDirectory;
        return this;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    /**
     * Opens the store in baseDirectory/name, reading what an earlier store left there.
     */
    public BoxStore build() {
        return new BoxStore(this);
    }
}
