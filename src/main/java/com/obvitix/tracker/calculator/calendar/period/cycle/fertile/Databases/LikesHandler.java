/*
 * Stores liked articles in an SQLite table with an auto-numbered id plus title and heading text,
 * in a database file named after the table. Each method opens the database, does one insert, query
 * or delete, and closes it again. Reads turn rows into Likes through read, ordered by id.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Likes;

import java.util.ArrayList;
import java.util.List;

/**
 * The liked articles, oldest first. Callers pass the column to search by as its name,
 * "likes_title" or "likes_heading".
 */
public class LikesHandler extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;
    public final static String TABLE_NAME = "likes";
    public final static String LIKES_ID = "likes_id";
    public final static String LIKES_TITLE = "likes_title";
    public final static String LIKES_HEADING = "likes_heading";

    public LikesHandler(Context context) {
        // The file name is the table name "likes" at version 1, so onCreate runs only when that
        // file does not exist yet.
        super(context, TABLE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + LIKES_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LIKES_TITLE + " TEXT, " + LIKES_HEADING + " TEXT)");
    }

    public long addLike(Likes model) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(LIKES_TITLE, model.getTitle());
        values.put(LIKES_HEADING, model.getHeading());
        // insert returns the new row id, or -1 if the row could not be written. Both columns are
        // always put, so a null title or heading is stored as NULL.
        long id = db.insert(TABLE_NAME, null, values);
        db.close();
        return id;
    }

    /**
     * The first row whose column holds value, or null when there is none.
     */
    public Likes getLikeByParam(String value, String column) {
        SQLiteDatabase db = getReadableDatabase();
        // Only value is bound: column is joined into the where clause as text, so it has to be one
        // of the column constants. Ordering by id makes moveToFirst pick the oldest match.
        Cursor cursor = db.query(TABLE_NAME, null, column + "=?", new String[]{value}, null, null, LIKES_ID);
        Likes model = null;
        if (cursor.moveToFirst()) {
            model = read(cursor);
        }
        cursor.close();
        db.close();
        return model;
    }

    public List<Likes> getAllLikes() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, LIKES_ID);
        List<Likes> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(read(cursor));
        }
        cursor.close();
        db.close();
        return list;
    }

    public void deleteLike(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // id is the row id in text form, and an id with no row deletes nothing.
        db.delete(TABLE_NAME, LIKES_ID + "=?", new String[]{id});
        db.close();
    }

    private Likes read(Cursor cursor) {
        Likes model = new Likes();
        // The query selects all columns, so getColumnIndexOrThrow finds each of these three.
        model.setId(cursor.getInt(cursor.getColumnIndexOrThrow(LIKES_ID)));
        model.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(LIKES_TITLE)));
        model.setHeading(cursor.getString(cursor.getColumnIndexOrThrow(LIKES_HEADING)));
        return model;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
