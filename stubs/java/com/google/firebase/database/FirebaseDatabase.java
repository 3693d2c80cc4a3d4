// Stand-in for Firebase Realtime Database: an in-memory tree in this process. Each node holds
// either a value (the object given to setValue) or children ordered by key; nothing is sent
// anywhere or kept after the process ends. Listeners hear about changes synchronously, on the
// thread that made the change.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** A node: a value, or (when value is null) ordered children. */
    private static final class Node {
        Object value;
        final TreeMap<String, Node> children = new TreeMap<>();
    }

    private static final class Registration {
        final List<String> path;
        final DatabaseReference.ChildrenListener listener;

        Registration(List<String> path, DatabaseReference.ChildrenListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private Node root = new Node();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private long lastPushMillis;
    private long pushCounter;

    private FirebaseDatabase() {
    }

    /** The database instance. */
    public static FirebaseDatabase b() {
        return INSTANCE;
    }

    /** Reference to the root of the tree. */
    public DatabaseReference e() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    /** Removes all data (for tests); listeners stay registered and are told the tree is empty. */
    public void clear() {
        synchronized (this) {
            root = new Node();
        }
        for (Registration r : registrations) {
            r.listener.onChildrenChanged(children(r.path));
        }
    }

    /** A fresh key, greater (as a String) than every key made before it in this process. */
    synchronized String nextPushKey() {
        lastPushMillis = Math.max(lastPushMillis, System.currentTimeMillis());
        pushCounter++;
        // Keys here are hex of time and a counter; Firebase push keys are 20 characters from its
        // own alphabet, though they also sort by creation time.
        return String.format("-%012x%08x", lastPushMillis, pushCounter);
    }

    /** Stores value at path (null removes the node), then tells the listeners concerned. */
    void set(List<String> path, Object value) {
        synchronized (this) {
            if (path.isEmpty()) {
                root = new Node();
                root.value = value;
            } else if (value == null) {
                remove(root, path, 0);
            } else {
                Node node = root;
                for (String key : path) {
                    node.value = null;  // a value node that gains children stops being a value
                    node = node.children.computeIfAbsent(key, k -> new Node());
                }
                node.children.clear();
                // The object is kept as given; Firebase turns it into JSON-like data, so reads
                // there return maps, lists and primitives, not this object.
                node.value = value;
            }
        }
        // Listeners run here on the writing thread; Firebase calls them on the main thread.
        for (Registration r : registrations) {
            if (related(r.path, path)) {
                r.listener.onChildrenChanged(children(r.path));
            }
        }
    }

    /** Removes the node at path below node; returns whether node is now empty. */
    private static boolean remove(Node node, List<String> path, int depth) {
        if (depth == path.size()) {
            return true;
        }
        Node child = node.children.get(path.get(depth));
        if (child != null && remove(child, path, depth + 1)) {
            node.children.remove(path.get(depth));
        }
        return node.value == null && node.children.isEmpty();
    }

    /** True when one path is a prefix of the other (a change at one can affect the other). */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /** Snapshot of the children at path, in key order: key to value. */
    synchronized Map<String, Object> children(List<String> path) {
        Node node = root;
        for (String key : path) {
            node = node.children.get(key);
            if (node == null) {
                return Collections.emptyMap();
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Node> child : node.children.entrySet()) {
            out.put(child.getKey(), valueOf(child.getValue()));
        }
        return Collections.unmodifiableMap(out);
    }

    /** A node's value: the stored object, or an ordered map of its children's values. */
    private static Object valueOf(Node node) {
        if (node.value != null) {
            return node.value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Node> child : node.children.entrySet()) {
            map.put(child.getKey(), valueOf(child.getValue()));
        }
        return Collections.unmodifiableMap(map);
    }

    void addListener(List<String> path, DatabaseReference.ChildrenListener listener) {
        registrations.add(new Registration(path, listener));
        listener.onChildrenChanged(children(path));
    }

    void removeListener(List<String> path, DatabaseReference.ChildrenListener listener) {
        List<Registration> gone = new ArrayList<>();
        for (Registration r : registrations) {
            if (r.listener == listener && r.path.equals(path)) {
                gone.add(r);
            }
        }
        registrations.removeAll(gone);
    }
}
