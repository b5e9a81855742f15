// Stand-in for the Firebase Realtime Database client (a server that can't be had here).
package com.google.firebase.database;

/**
 * The local tree never refuses a read, so no error is ever reported.
 */
public class DatabaseError {
}
