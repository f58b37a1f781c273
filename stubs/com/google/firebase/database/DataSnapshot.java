// Stand-in for Firebase Realtime Database (not served here): never produced; an empty snapshot.
package com.google.firebase.database;

public final class DataSnapshot {
    private DataSnapshot() {}

    public DataSnapshot child(String path) { return new DataSnapshot(); }

    public Object getValue() { return null; }
}
