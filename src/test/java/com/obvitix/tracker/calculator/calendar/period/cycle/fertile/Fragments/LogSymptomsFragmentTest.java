/*
 * Robolectric tests of the symptom logging fragment, hosted in a plain AppCompatActivity. Tiles
 * are tapped by their category and name labels. Results are then checked in the app database's
 * symptom table, in NoteHandler's notes, and in the dots drawn on the shown month page. Every
 * action idles the main looper, so posted work finishes before the next step.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.NotesActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Note;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.NoteHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.MyApp;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.S_Model;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LogSymptomsFragmentTest {

    private AppCompatActivity activity;
    private View root;
    private final String today = Utils.getDateStr(System.currentTimeMillis());

    @Before
    public void showFragment() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously; the idle after it runs what the fragment
        // posts while starting.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LogSymptomsFragment()).commitNow();
        idle();
        // The window's root view lets later lookups reach any view on screen.
        root = activity.findViewById(R.id.calendarView).getRootView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps the tile named name in the category labelled category. */
    private void tap(String category, String name) {
        RecyclerView categories = root.findViewById(R.id.recyclerView);
        // Only attached rows are searched, so a category or tile outside the laid-out area counts
        // as missing.
        for (int i = 0; i < categories.getChildCount(); i++) {
            View row = categories.getChildAt(i);
            if (!category.equals(((TextView) row.findViewById(R.id.labelTv)).getText().toString())) continue;
            ViewGroup tiles = row.findViewById(R.id.symptomRecycler);
            for (int j = 0; j < tiles.getChildCount(); j++) {
                if (name.equals(((TextView) tiles.getChildAt(j).findViewById(R.id.nameTv)).getText().toString())) {
                    tiles.getChildAt(j).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no tile " + category + "/" + name);
    }

    private List<String> stored() {
        List<String> names = new ArrayList<>();
        for (S_Model m : ((MyApp) activity.getApplication()).getDatabase().symptomDao().getAllSymptoms()) {
            // Entries read category/name@date in the order the DAO returns them; the tests expect
            // insertion order.
            names.add(m.getCategory() + "/" + m.getName() + "@" + m.getDate());
        }
        return names;
    }

    /** Marked days on the shown month page: SymptomsMonthView draws each mark as a dot. */
    private int marks() {
        // Child 1 of the calendar is drawn onto a canvas with no bitmap. Robolectric's legacy
        // canvas shadow records each circle, so the circle count equals the marked days.
        Canvas canvas = new Canvas();
        ((ViewGroup) root.findViewById(R.id.calendarView)).getChildAt(1).draw(canvas);
        return ((ShadowLegacyCanvas) Shadow.extract(canvas)).getCirclePaintHistoryCount();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void selectingSymptomsStoresAndMarksTheDay() {
        tap("Mood", "Happy");
        tap("Mood", "Sad");
        assertEquals(List.of("Mood/Happy@" + today, "Mood/Sad@" + today), stored());
        // Two symptoms on one day still make one mark.
        assertEquals(1, marks());

        // A second tap removes only that row; the mark stays while any symptom is left.
        tap("Mood", "Happy");
        assertEquals(List.of("Mood/Sad@" + today), stored());
        assertEquals(1, marks());
        tap("Mood", "Sad");
        assertEquals(0, stored().size());
        assertEquals(0, marks());
    }

    @Test
    public void aSingleChoicePairKeepsOne() {
        tap("Sex", "Condom");
        // Unprotected replaces Condom, but High sex drive in the same category stays.
        tap("Sex", "Unprotected");
        tap("Sex", "High sex drive");
        tap("Female orgasm", "Yes");
        assertEquals(List.of("Sex/Unprotected@" + today, "Sex/High sex drive@" + today,
                "Female orgasm/Yes@" + today), stored());
    }

    @Test
    public void aNoteIsCheckedStoredOnceAndShownAgain() {
        EditText input = root.findViewById(R.id.noteInp);
        // An empty note is refused with an error on the input, and nothing is stored.
        click(R.id.saveBtn);
        assertEquals(activity.getString(R.string.please_fill_all_fields), input.getError().toString());
        NoteHandler notes = new NoteHandler(activity);
        assertNull(notes.getNoteByDate(today));

        input.setText("cramps");
        click(R.id.saveBtn);
        click(R.id.editBtn);
        input.setText("cramps, tired");
        click(R.id.saveBtn);
        // Editing and saving again updates the same row instead of adding one.
        assertEquals(1, notes.getAllNotes().size());
        assertEquals(1, marks());

        // Next month's selected day has no note; going back shows today's note again.
        click(R.id.nextBtn);
        assertEquals("", text(R.id.noteTv));
        click(R.id.prevBtn);
        assertEquals("cramps, tired", text(R.id.noteTv));
        click(R.id.noteTv);
        assertEquals(NotesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromTheNotesListTheDayShowsItsNoteAsStored() {
        NoteHandler notes = new NoteHandler(activity);
        ((EditText) root.findViewById(R.id.noteInp)).setText("cramps");
        click(R.id.saveBtn);
        Note note = notes.getNoteByDate(today);
        note.setNote("cramps, tired");
        // The note changes behind the fragment, which only sees it after returning from the notes
        // list.
        notes.updateNotes(note, String.valueOf(note.getId()));
        returnFromNotesList();
        assertEquals("cramps, tired", text(R.id.noteTv));

        notes.deleteNotes(String.valueOf(note.getId()));
        // Even a cancelled return reloads the day, so the deleted note clears both the text and
        // the mark.
        returnFromNotesList();
        assertEquals("", text(R.id.noteTv));
        assertEquals(0, marks());
    }

    private void returnFromNotesList() {
        click(R.id.noteTv);
        // Delivers a cancelled result for the intent the note tap started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void movingMonthsShowsThatMonthAndItsSelectedDay() {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1);
        // A note on the first of next month shows which day the new month selects.
        new NoteHandler(activity).addNote(new Note(Utils.getDateStr(month.getTimeInMillis()), "first of next"));
        // The header is expected in English month names.
        SimpleDateFormat header = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

        click(R.id.nextBtn);
        assertEquals(header.format(month.getTime()), text(R.id.topCurrentDateTv));
        assertEquals("first of next", text(R.id.noteTv));
        // Thirteen steps back from next month end twelve months before the current one, crossing a
        // year boundary.
        for (int i = 0; i < 13; i++) {
            click(R.id.prevBtn);
            month.add(Calendar.MONTH, -1);
            assertEquals(header.format(month.getTime()), text(R.id.topCurrentDateTv));
        }
    }
}
