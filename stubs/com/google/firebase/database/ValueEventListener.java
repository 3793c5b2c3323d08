// Stand-in for Firebase Database's ValueEventListener: told the value at a location or query, now and on change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
