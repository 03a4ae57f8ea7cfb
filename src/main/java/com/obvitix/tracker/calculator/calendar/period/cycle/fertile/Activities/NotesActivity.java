/*
 * Shows every stored diary note in a RecyclerView and shows emptyTv when there are none. The
 * notes, adapter and empty text are built in onResume, not onCreate, so onCreate only sets the
 * layout.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.DiaryNotesRecyclerAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Note;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.NoteHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

/**
 * The diary: every stored note, each opening its preview. Reloaded on every return, since the
 * preview edits and deletes notes.
 */
public class NotesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Note> notes = new NoteHandler(this).getAllNotes();
        RecyclerView recycler = findViewById(R.id.diaryNotesRecycler);
        // The second argument is a callback that ignores the id it receives, and the adapter is
        // also given this activity.
        recycler.setAdapter(new DiaryNotesRecyclerAdapter(notes, id -> { }, this));
        // An empty list shows emptyTv, and any note hides it with GONE so it takes no space beside
        // the list.
        findViewById(R.id.emptyTv).setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
