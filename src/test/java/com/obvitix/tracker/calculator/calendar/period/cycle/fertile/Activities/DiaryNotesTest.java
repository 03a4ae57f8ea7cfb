/*
 * Robolectric tests cover the diary flow against a real NoteHandler on the test application:
 * listing notes, opening one, and editing and deleting it from the preview screen. Notes are
 * written through the handler directly. The screens are expected to show them after a resume or
 * when reopened. Row positions and lookups by index follow the order in which the notes were
 * added.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Note;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.NoteHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DiaryNotesTest {

    /**
     * Both tests expect to start with no stored notes. The first one asserts the empty state
     * before it adds anything.
     */
    private final NoteHandler notes = new NoteHandler(RuntimeEnvironment.getApplication());

    /**
     * Opens the preview for one note by passing its ID in the noteId extra, the same extra the
     * list screen is checked to send.
     */
    private DiaryNotesPreviewActivity preview(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaryNotesPreviewActivity.class);
        return Robolectric.buildActivity(DiaryNotesPreviewActivity.class, intent.putExtra("noteId", id)).setup().get();
    }

    @Test
    public void notesScreenListsTheNotesAndOpensOne() {
        ActivityController<NotesActivity> controller = Robolectric.buildActivity(NotesActivity.class).setup();
        NotesActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyTv).getVisibility());

        notes.addNote(new Note("02/03/2024", "first"));
        notes.addNote(new Note("05/03/2024", "second"));
        // The notes were added after the screen was created, so pausing and resuming makes it
        // reload them. idle then runs any UI work that was posted.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.emptyTv).getVisibility());
        RecyclerView list = activity.findViewById(R.id.diaryNotesRecycler);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("05/03/2024", ((TextView) row.findViewById(R.id.dateRecyclerItem)).getText().toString());
        assertEquals("second", ((TextView) row.findViewById(R.id.notesDescTv)).getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiaryNotesPreviewActivity.class.getName(), started.getComponent().getClassName());
        // The row must send the ID of the second note in handler order. getIntExtra returns 0 if
        // the extra is missing, which would fail the check.
        assertEquals(notes.getAllNotes().get(1).getId(), started.getIntExtra("noteId", 0));
    }

    @Test
    public void previewEditsAndDeletesANote() {
        notes.addNote(new Note("02/03/2024", "first"));
        notes.addNote(new Note("05/03/2024", "second"));
        // Index 1 is the note added second. Its ID is reused for both preview screens below.
        int id = notes.getAllNotes().get(1).getId();

        DiaryNotesPreviewActivity activity = preview(id);
        assertEquals("05/03/2024", activity.binding.dateTv.getText().toString());
        // Editing goes through the edit icon before new text is entered. After save, the handler
        // must return the new text and the screen must be finishing.
        activity.binding.editIcon.performClick();
        activity.binding.dairyNoteInp.setText("changed");
        activity.binding.saveBtn.performClick();
        assertEquals("changed", notes.getNoteById(id).getNote());
        assertTrue(activity.isFinishing());

        // A fresh preview shows the saved text, which confirms the edit reached storage and not
        // just the old view.
        activity = preview(id);
        assertEquals("changed", activity.binding.notesDescTv.getText().toString());
        activity.binding.deleteIcon.performClick();
        // Confirms deletion with the alert's positive button. The idle lets the delete and finish
        // run before the remaining notes are counted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notes.getAllNotes().size());
        assertEquals("first", notes.getAllNotes().get(0).getNote());
        assertTrue(activity.isFinishing());
    }
}
