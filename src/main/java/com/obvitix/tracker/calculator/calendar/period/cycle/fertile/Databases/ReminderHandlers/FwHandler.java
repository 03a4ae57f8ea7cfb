/*
 * Keeps a list of integer reminder ids in its own SQLite database file, which has one table named
 * "reminder_3" with a single INTEGER column. Each public method opens the database, does one
 * insert, read or batch of deletes, and closes it before returning, so no connection is held
 * between calls.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.ReminderHandlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Reminder.ReminderFw;

import java.util.ArrayList;
import java.util.List;

public class FwHandler extends SQLiteOpenHelper {

    public static final int DB_VERSION=1;
    public final static String TABLE_NAME="reminder_3";
    public final static String REMINDERID="fw_reminder_id";

    public FwHandler(Context context) {
        // The table name is also passed as the database file name, so these rows live in a file
        // apart from the other reminder handlers.
        super(context, TABLE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE "+TABLE_NAME+"("+REMINDERID+ " INTEGER)");
    }

    public long addReminder(ReminderFw model) {
        SQLiteDatabase db=getWritableDatabase();

        ContentValues values=new ContentValues();
        values.put(REMINDERID,model.getReminderid());

        // insert gives back the new row id, or -1 if the row could not be written, and that value
        // is returned unchanged.
        long id=db.insert(TABLE_NAME,null,values);
        db.close();
        return id;
    }


    public List<ReminderFw> getallReminder() {
        SQLiteDatabase db=getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT * FROM "+TABLE_NAME,null);
        List<ReminderFw> list=new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                ReminderFw model=new ReminderFw();
                // Column 0 is the only column; it is read as text and parsed back to an int, in
                // whatever order SQLite scans the rows.
                model.setReminderid(Integer.parseInt(cursor.getString(0)));
                list.add(model);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }


    public void deleteReminder(List<Integer> idList) {

        SQLiteDatabase db=getWritableDatabase();

        for (Integer id: idList) {
            // Every row matching the id is removed, so duplicates go together; an empty list just
            // opens and closes the database.
            db.delete(TABLE_NAME,REMINDERID+"=?",new String[]{String.valueOf(id)});
        }

        db.close();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
