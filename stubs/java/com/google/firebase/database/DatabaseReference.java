// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree
// kept by the FirebaseDatabase stand-in in this process.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    /** Hears the children of a reference: called once on registration and after each change. */
    public interface ChildrenListener {
        /** children: unmodifiable, in key order, key to stored value. */
        void onChildrenChanged(Map<String, Object> children);
    }

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    /** push(): a new child with a fresh key that sorts after earlier ones. Writes nothing. */
    public DatabaseReference k() {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(database.nextPushKey());
        return new DatabaseReference(database, childPath);
    }

    /** setValue(): stores value at this path (null removes it) and tells listeners. */
    public Task<Void> l(Object value) {
        database.set(path, value);
        // The task is already complete here, whereas in Firebase it completes only once the server
        // has the write.
        return Tasks.forResult(null);
    }

    /** Starts telling listener about this reference's children (right away, then on change). */
    public void addChildrenListener(ChildrenListener listener) {
        database.addListener(path, listener);
    }

    public void removeChildrenListener(ChildrenListener listener) {
        database.removeListener(path, listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference
                && ((DatabaseReference) o).database == database
                && ((DatabaseReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
