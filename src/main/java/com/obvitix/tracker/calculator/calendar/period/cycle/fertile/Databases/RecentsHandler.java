/*
 * Stores recently read articles in an SQLite table with an auto-numbered id plus title and
 * heading, inside a database file named after the table. Callers insert with addRecent, find the
 * first matching row with getRecentByParam and remove rows by id with deleteRecent. Each call
 * opens and closes the database itself.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Recents;

/**
 * The recently read articles. Callers pass the column to search by as its name, "recents_title"
 * or "recents_heading".
 */
public class RecentsHandler extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;
    public final static String TABLE_NAME = "recents";
    public final static String RECENTS_ID = "recents_id";
    public final static String RECENTS_TITLE = "recents_title";
    public final static String RECENTS_HEADING = "recents_heading";

    public RecentsHandler(Context context) {
        // The file is named "recents" after the table, so it is a separate file from the likes
        // database.
        super(context, TABLE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + RECENTS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RECENTS_TITLE + " TEXT, " + RECENTS_HEADING + " TEXT)");
    }

    public long addRecent(Recents model) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(RECENTS_TITLE, model.getTitle());
        values.put(RECENTS_HEADING, model.getHeading());
        // Each call adds a new row, even for a title already stored. The result is the new id, or
        // -1 if the insert failed.
        long id = db.insert(TABLE_NAME, null, values);
        db.close();
        return id;
    }

    /**
     * The first row whose column holds value, or null when there is none.
     */
    public Recents getRecentByParam(String value, String column) {
        SQLiteDatabase db = getReadableDatabase();
        // Only value is bound: column is joined into the where clause, so it has to be one of the
        // column constants. Sorting by id makes moveToFirst take the oldest match.
        Cursor cursor = db.query(TABLE_NAME, null, column + "=?", new String[]{value}, null, null, RECENTS_ID);
        Recents model = null;
        if (cursor.moveToFirst()) {
            model = new Recents();
            model.setId(cursor.getInt(cursor.getColumnIndexOrThrow(RECENTS_ID)));
            model.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(RECENTS_TITLE)));
            model.setHeading(cursor.getString(cursor.getColumnIndexOrThrow(RECENTS_HEADING)));
        }
        cursor.close();
        db.close();
        return model;
    }

    public void deleteRecent(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // id is the row id in text form, and an id with no row deletes nothing.
        db.delete(TABLE_NAME, RECENTS_ID + "=?", new String[]{id});
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
