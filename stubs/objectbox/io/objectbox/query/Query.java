/*
 * Stand-in for ObjectBox's Java API (io.objectbox 3.8.0), used on machines for which no ObjectBox
 * native library is served (Linux on Arm). Written from its callers: DataBaseManager and the generated
 * MyObjectBox, *_ and *Cursor files. Only the members they call.
 */
package io.objectbox.query;

import java.io.Closeable;
import java.util.List;

import io.objectbox.Box;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final QueryBuilder.Filter filter;
    private boolean closed;

    Query(Box<T> box, QueryBuilder.Filter filter) {
        this.box = box;
        this.filter = filter;
    }

    /**
     * All matching objects in id order; an empty list if none.
     */
    public synchronized List<T> find() {
        if (closed) {
            throw new IllegalStateException("This query is closed. Build and use a new one.");
        }
        return box.internalFind(filter);
    }

    public synchronized void close() {
        closed = true;
    }
}
