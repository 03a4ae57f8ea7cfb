/*
 * Keeps diary notes in an SQLite table with an auto-numbered id, a date string and the note text.
 * addNote upserts by date, while updateNotes and deleteNotes act by id. Every read goes through
 * getNotes, which builds Note objects ordered by id and closes the cursor and database before
 * returning.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * The diary notes in "notes_db", one note per day. The database is opened and closed per call,
 * since onboarding deletes the file.
 */
public class NoteHandler extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "notes_db";
    public static final String TABLE_NAME = "notes";
    public static final String ID = "id";
    public static final String DATE = "date";
    public static final String NOTE = "note";

    public NoteHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATE + " TEXT, " + NOTE + " TEXT)");
    }

    /** Saving again for a day replaces that day's note, so each day keeps one row. */
    public void addNote(Note note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DATE, note.getDate());
        values.put(NOTE, note.getNote());
        // update returns the number of rows it changed. Saving again for a stored day changes one
        // row, so the insert is skipped. Only a day with no row gets a new one.
        if (db.update(TABLE_NAME, values, DATE + "=?", new String[]{note.getDate()}) == 0) {
            db.insert(TABLE_NAME, null, values);
        }
        db.close();
    }

    public List<Note> getAllNotes() {
        return getNotes(null, null);
    }

    /** The note of a "dd/MM/yyyy" day, or null if it has none. */
    public Note getNoteByDate(String date) {
        List<Note> list = getNotes(DATE + "=?", new String[]{date});
        // If several rows share a date, only the one with the lowest id is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    public Note getNoteById(int id) {
        // The int id is bound as text. An unsaved Note's id of 0 matches no row, since
        // AUTOINCREMENT ids start at 1.
        List<Note> list = getNotes(ID + "=?", new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Matches by id, not by date, and overwrites both date and text. An id with no row leaves the
     * table unchanged.
     */
    public void updateNotes(Note note, String id) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DATE, note.getDate());
        values.put(NOTE, note.getNote());
        db.update(TABLE_NAME, values, ID + "=?", new String[]{id});
        db.close();
    }

    public void deleteNotes(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NAME, ID + "=?", new String[]{id});
        db.close();
    }

    private List<Note> getNotes(String selection, String[] selectionArgs) {
        SQLiteDatabase db = getReadableDatabase();
        // The columns are listed explicitly, so the indexes 0, 1 and 2 read below are id, date and
        // note.
        Cursor cursor = db.query(TABLE_NAME, new String[]{ID, DATE, NOTE}, selection, selectionArgs, null, null, ID);
        List<Note> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Date and text come first to fit the Note constructor. The id is set afterwards,
            // since the constructor leaves it at 0.
            Note note = new Note(cursor.getString(1), cursor.getString(2));
            note.setId(cursor.getInt(0));
            list.add(note);
        }
        cursor.close();
        db.close();
        return list;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
