// Stand-in for the Firebase Realtime Database client (a server that can't be had here).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole database is one JSON tree kept in a file. Its path is the system property
 * instaprize.database.file (default instaprize-database.json); a missing file starts from the seed
 * named by instaprize.database.seed (default stubs/database-seed.json). Listeners are called on
 * the main thread, as the real client does.
 */
public class FirebaseDatabase {

    // Package-private so that tests can start each case from a fresh instance.
    static FirebaseDatabase instance;

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final List<Object[]> continuingListeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    /**
     * Drops empty segments ("/a//b/" gives "a/b") but refuses no character, unlike the real
     * client, which throws for '.', '#', '$', '[' or ']' in a path.
     */
    static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                normalized.append(normalized.length() == 0 ? "" : "/").append(part);
            }
        }
        return normalized.toString();
    }

    synchronized Object read(String path) {
        Object node = load();
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object tree) {
        Map<String, Object> root = load();
        Map<String, Object> node = root;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (tree == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], tree);
        }
        try (Writer writer = Files.newBufferedWriter(file().toPath(), StandardCharsets.UTF_8)) {
            gson.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the database file " + file(), e);
        }
        // Calls each listener on the same branch after every write, even one that leaves its value
        // unchanged; the real client raises no event then.
        for (Object[] registered : new ArrayList<>(continuingListeners)) {
            String listened = (String) registered[0];
            if (isSameBranch(listened, path)) {
                deliver(listened, (ValueEventListener) registered[1]);
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        continuingListeners.add(new Object[]{path, listener});
    }

    synchronized void unlisten(ValueEventListener listener) {
        // Removes the listener at every path, not only at the reference it was called on, as the
        // real client does.
        continuingListeners.removeIf(registered -> registered[1] == listener);
    }

    void deliver(String path, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(read(path))));
    }

    private static boolean isSameBranch(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static File file() {
        return new File(System.getProperty("instaprize.database.file", "instaprize-database.json"));
    }

    private Map<String, Object> load() {
        File file = file();
        if (!file.exists()) {
            file = new File(System.getProperty("instaprize.database.seed", "stubs/database-seed.json"));
        }
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Object> root = gson.fromJson(reader, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            return root == null ? new LinkedHashMap<>() : root;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }
}
