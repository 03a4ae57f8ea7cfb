package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Room database of the selected symptoms, one S_Model row per symptom and day.
 */
@Database(entities = {S_Model.class}, version = 1, exportSchema = false)
public abstract class SymptomDatabase extends RoomDatabase {

    public abstract SymptomDao symptomDao();
}
