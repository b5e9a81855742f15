// Stand-in for the Firebase Realtime Database client (a server that can't be had here).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The value stored at one path when it was read: a map for a node, a string, number or boolean for
 * a leaf, null when nothing is stored there.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The children of a node, in stored order; empty for a leaf or a missing value.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * The value mapped onto the class (bean properties for a node), or null when nothing is stored.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(BeanMapper.fromTree(value, valueType));
    }
}
