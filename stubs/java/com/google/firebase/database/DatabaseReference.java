// Stand-in for the Firebase Realtime Database client (a server that can't be had here).
package com.google.firebase.database;

/**
 * One path in the tree, such as lastprize/<device id>.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String childPath = FirebaseDatabase.normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /**
     * Replaces what is stored here with the value; null removes it.
     */
    public void setValue(Object value) {
        database.write(path, BeanMapper.toTree(value));
    }

    /**
     * Calls the listener once with what is stored now.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(path, listener);
    }

    /**
     * Calls the listener with what is stored now, and again after every later write at, above or
     * below this path.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        database.deliver(path, listener);
        return listener;
    }

    /**
     * Stops the calls to a listener that addValueEventListener registered.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }
}
