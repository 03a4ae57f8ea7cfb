package com.obvitix.tracker.calculator.calendar.period.cycle.fertile;

import android.app.Application;

import androidx.room.Room;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomDatabase;

/**
 * The application. It holds the symptom database, which is built on first use and then shared.
 */
public class MyApp extends Application {

    private SymptomDatabase database;

    public SymptomDatabase getDatabase() {
        if (database == null) {
            // Every DAO call is made on the UI thread, so main-thread queries are allowed.
            database = Room.databaseBuilder(this, SymptomDatabase.class, "symptoms_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }
}
