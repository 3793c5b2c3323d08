/*
 * Keeps waiting events and dropped-event counts in two tables of one database: onCreate makes both
 * on first open, runCriticalSection wraps a caller's work in a transaction, and record folds a
 * DroppedEventRecord into its row. Every access goes through getDatabase, which returns the
 * writable database.
 */
package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import sync.GuardedAction;

import upload.DroppedEventRecord;

/**
 * SQLite store of the events waiting for upload and of the dropped-event counts.
 */
public final class EventStore extends SQLiteOpenHelper {
    public EventStore(Context context, String name) {
        // A null name keeps the database in memory.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases the rowid, so an insert without an id gets the next
        // number.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, log_source TEXT, payload BLOB)");
        // The composite key allows one row per log source and reason, which record relies on to
        // add to a count rather than insert a duplicate.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** "(1,2,3)" for ids 1, 2 and 3; each element is a numeric id. */
    public static String toInClause(Iterable ids) {
        // Elements are written with longValue(), so 2.7 becomes 2 and no quoting is needed; an
        // empty input gives "()", and an element that is not a Number throws ClassCastException.
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Runs the action in one transaction and returns its result. */
    public Object runCriticalSection(GuardedAction action) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // If the action throws, setTransactionSuccessful is skipped, endTransaction rolls back
            // everything the action did, and the exception propagates.
            Object result = action.flushEvents();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Adds the record's count to the stored count of its log source and reason. */
    public void record(DroppedEventRecord record) {
        SQLiteDatabase db = getDatabase();
        String[] key = {record.key, String.valueOf(record.reason.ordinal())};
        db.beginTransaction();
        try {
            boolean exists;
            try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
                exists = cursor.moveToFirst();
            }
            // The check and the write share one transaction and commit together. For example, a
            // stored count of 3 for a source with CACHE_FULL (stored as 2) plus a record of 5
            // leaves 8, while a new pair starts at 5.
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[] {record.count, record.key, record.reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", record.key);
                values.put("reason", record.reason.ordinal());
                values.put("events_dropped_count", record.count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
