package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SymptomDao {

    @Insert
    void insert(S_Model model);

    /** Deletes by primary key, so the model must come from a query. */
    @Delete
    void delete(S_Model model);

    @Query("SELECT * FROM symptoms")
    List<S_Model> getAllSymptoms();

    @Query("SELECT * FROM symptoms WHERE name = :name AND date = :date AND category = :category")
    List<S_Model> getSymptomWithParams(String name, String date, String category);

    @Query("SELECT COUNT(*) FROM symptoms WHERE name = :name AND date = :date AND category = :category")
    int checkIfSymptomSelected(String name, String date, String category);

    /** Number of symptoms stored for the day. */
    @Query("SELECT COUNT(*) FROM symptoms WHERE date = :date")
    int countSymptomsOnDate(String date);
}
