package com.google.firebase.database;

import java.io.File;

/**
 * Points the database stand-in at a fresh file for one test.
 */
public final class TestDatabase {

    private TestDatabase() {
    }

    public static void useFile(File file) {
        System.setProperty("instaprize.database.file", file.getAbsolutePath());
        FirebaseDatabase.instance = null;
    }

    public static Object read(String path) {
        return FirebaseDatabase.getInstance().read(FirebaseDatabase.normalize(path));
    }
}
