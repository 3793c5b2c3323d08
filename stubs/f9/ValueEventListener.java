// Stand-in for Firebase Database's ValueEventListener: told the value at a location or query, now and on change.
package f9;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
