/*
 * Stores DateDetails as four text columns in either of two tables with identical schemas, chosen
 * by the caller through a table-name argument. addOvulationDetail inserts one row and returns its
 * id. getAllOvulationDetails reads every row of a table ordered by id. Each call opens and closes
 * the database on its own.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The cycle rows in "details_db": one table for the home page and one for the calendar, with the
 * same columns. The database is opened and closed per call, since onboarding deletes the file
 * before it writes.
 */
public class OvulationDetailsHandler extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "details_db";
    public static final String FERTILE_DAYS = "fertile_days";
    public static final String SAFE_DAYS = "safe_days";
    public static final String NEXT_PERIOD = "next_period";
    public static final String OVULATION_PERIOD = "ovulation_period";

    public OvulationDetailsHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables are created together when the file is first made, so either name works from
        // the first call on.
        for (String table : new String[]{"ovulation_details_home", "ovulation_details_calendar"}) {
            db.execSQL("CREATE TABLE " + table + "(id INTEGER PRIMARY KEY AUTOINCREMENT, " + FERTILE_DAYS + " TEXT, "
                    + SAFE_DAYS + " TEXT, " + NEXT_PERIOD + " TEXT, " + OVULATION_PERIOD + " TEXT)");
        }
    }

    public long addOvulationDetail(DateDetails details, String tableName) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(FERTILE_DAYS, details.getFertileDays());
        values.put(SAFE_DAYS, details.getSafeDays());
        values.put(NEXT_PERIOD, details.getNextPeriod());
        values.put(OVULATION_PERIOD, details.getOvulationPeriod());
        // tableName is not bound, so it has to be one of the two names created in onCreate. insert
        // returns -1 if the row could not be written.
        long id = db.insert(tableName, null, values);
        db.close();
        return id;
    }

    public List<DateDetails> getAllOvulationDetails(String tableName) {
        SQLiteDatabase db = getReadableDatabase();
        // Ordering by the auto-numbered id returns rows in the order they were added. An empty
        // table yields an empty list.
        Cursor cursor = db.query(tableName, new String[]{FERTILE_DAYS, SAFE_DAYS, NEXT_PERIOD, OVULATION_PERIOD},
                null, null, null, null, "id");
        List<DateDetails> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The indexes follow the projection above (fertile, safe, next period, ovulation),
            // which is also the constructor's order.
            list.add(new DateDetails(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        db.close();
        return list;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
