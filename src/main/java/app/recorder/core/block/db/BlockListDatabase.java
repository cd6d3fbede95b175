/*
 * Stores blocked numbers and a log of dialled numbers in one SQLite database at version 1. Blocked
 * entries are written by addBlockedNumber and read back through read(), which relies on the column
 * order in COLUMNS. The dialled log is only written, through the static logNumber, which opens and
 * closes its own helper.
 */
package app.recorder.core.block.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.recorder.core.block.model.BlockedNumber;

/**
 * The blocked numbers, and a log of the numbers dialled from this phone.
 */
public class BlockListDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "block_list.db";
    private static final String BLOCKED = "blocked_numbers";
    private static final String DIALLED = "dialled_numbers";
    /**
     * read() takes columns by index, so this order must stay id, name, number, date_text to match
     * the BlockedNumber constructor.
     */
    private static final String[] COLUMNS = {"_id", "name", "number", "date_text"};

    public BlockListDatabase(Context context) {
        // Raising this version runs onUpgrade, which leaves the tables unchanged.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + BLOCKED + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " name TEXT, number TEXT NOT NULL, date_text TEXT)");
        db.execSQL("CREATE TABLE " + DIALLED + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " number TEXT NOT NULL, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static boolean isBlocked(String number, BlockListDatabase db) {
        // A null number counts as not blocked and skips the query.
        return number != null && db.findBlockedNumber(number) != null;
    }

    public void addBlockedNumber(BlockedNumber blockedNumber) {
        ContentValues values = new ContentValues();
        values.put("name", blockedNumber.getName());
        values.put("number", blockedNumber.getNumber());
        values.put("date_text", blockedNumber.getDateText());
        getWritableDatabase().insert(BLOCKED, null, values);
    }

    /** The entry for this number, or null when it is not blocked. */
    public BlockedNumber findBlockedNumber(String number) {
        // Matches the number exactly as stored, so "+15551234" and "5551234" are separate entries.
        // The limit "1" returns one row when the same number was added twice.
        try (Cursor c = getReadableDatabase().query(BLOCKED, COLUMNS, "number = ?",
                new String[]{number}, null, null, null, "1")) {
            return c.moveToFirst() ? read(c) : null;
        }
    }

    public void removeBlockedNumber(long id) {
        getWritableDatabase().delete(BLOCKED, "_id = ?", new String[]{String.valueOf(id)});
    }

    /** Every blocked number, most recently blocked first. */
    public List<BlockedNumber> getBlockedNumbers() {
        List<BlockedNumber> list = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so sorting by _id DESC puts the most recently added first.
        try (Cursor c = getReadableDatabase().query(BLOCKED, COLUMNS, null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        }
        return list;
    }

    private static BlockedNumber read(Cursor c) {
        return new BlockedNumber(c.getLong(0), c.getString(1), c.getString(2), c.getString(3));
    }

    /** Keeps a dialled number with the time it was dialled. */
    public static void logNumber(Context context, String number) {
        // Null or empty numbers are not logged.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("number", number);
        // The time is stored as epoch milliseconds.
        values.put("time", System.currentTimeMillis());
        BlockListDatabase db = new BlockListDatabase(context);
        db.getWritableDatabase().insert(DIALLED, null, values);
        db.close();
    }
}
