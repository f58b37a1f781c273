// Stand-in for Firebase Realtime Database (not served here): reads are cancelled, writes do nothing.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public final class DatabaseReference {
    DatabaseReference() {}

    /**
     * Path is not validated, unlike Firebase.
     */
    public DatabaseReference child(String path) { return new DatabaseReference(); }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(new DatabaseError("not available (stand-in)")));
    }

    public void setValue(Object value) {}
}
