/*
 * Shows a month calendar of logged days beside a symptom list and a free-text note for one
 * selected day. The calendar's click and month-change listeners both go through
 * mentionDataWithSelectedDate, which stores the day in the shared date field, swaps in a symptom
 * adapter for it and loads its note. Days holding symptoms or a note get a scheme mark. markDays
 * rebuilds every mark from storage, while addNote and handleEvent adjust a single day. The adapter
 * reports changes back through the SymptomListener callbacks, and markDays must run before any of
 * them, since it sets the dao they read.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.NotesActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.SymCategoryAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Note;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.NoteHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.MyApp;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.Constants;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.S_Model;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomDao;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomsMonthView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.MyDateUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentLogSymptomsBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogSymptomsFragment extends Fragment implements SymptomListener {


    private FragmentLogSymptomsBinding binding;
    /**
     * Pattern for the header above the calendar, for example "Mar 2024".
     */
    private final String format = "MMM yyyy";
    private AdsHandler adsHandler;
    private NoteHandler noteHandler;
    /**
     * Selected day as a string from Utils.getDateStr. The adapter, note saving and handleEvent all
     * work on this value, so it must be updated before any of them run.
     */
    String date;
    /**
     * Set by markDays and read by handleEvent.
     */
    private SymptomDao dao;
    /**
     * Month scrolls so far; handleChange uses it to pace the interstitial ad.
     */
    private int monthChangeCount = 0;


    public LogSymptomsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogSymptomsBinding.inflate(inflater);
        Utils.FRAGMENTS_NO++;
        noteHandler = new NoteHandler(getActivity());
        date = Utils.getDateStr(System.currentTimeMillis());
        adsHandler = new AdsHandler(getActivity());
        // setUpCalendarView then runs mentionDataWithSelectedDate for today, which either sets a
        // new adapter or hides the list.
        SymCategoryAdapter adapter = new SymCategoryAdapter(Constants.categories, date, this, getActivity());

        binding.recyclerView.setAdapter(adapter);
        binding.editBtn.setOnClickListener(v -> {
            enableEditing();
        });
        // Request code 1. onActivityResult reloads regardless of the code or the result.
        binding.noteTv.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), NotesActivity.class), 1));

        binding.saveBtn.setOnClickListener(v -> {
            Utils.hideKeyboard(getActivity());
            // Blank notes are refused with a field error. Only isEmpty is checked, so text made
            // only of spaces still counts as filled.
            if (binding.noteInp.getText().toString().isEmpty()) {
                binding.noteInp.setError(getResources().getString(R.string.please_fill_all_fields));
            } else {
                addNote();
            }
        });
        setUpCalendarView();
        return binding.getRoot();
    }

    /**
     * Builds a new formatter on each call, in the device locale.
     */
    private String convertIntoFormat(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    private void setUpCalendarView() {
        binding.calendarView.setMonthView(SymptomsMonthView.class);

        binding.topCurrentDateTv.setText(convertIntoFormat(new Date(), format));
        binding.nextBtn.setOnClickListener(v -> {
            binding.calendarView.scrollToNext(true);
        });

        binding.prevBtn.setOnClickListener(v -> {
            binding.calendarView.scrollToPre(true);
        });

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only selections with isClick true reload here. Month scrolls are handled by the
                // month-change listener instead.
                if (isClick) {
                    mentionDataWithSelectedDate(new Date(calendar.getTimeInMillis()));
                    binding.topCurrentDateTv.setText(convertIntoFormat(new Date(calendar.getTimeInMillis()), format));
                }

            }
        });
        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            // The day the calendar selects: today in today's month, else day 1 (which also keeps
            // a 31st from rolling over into the next month). The listener gives a 1-based month
            // and a full year, while Date takes a 0-based month and years since 1900. For example,
            // 2024/3 becomes setMonth(2) and setYear(124).
            Date date = new Date();
            if (date.getMonth() != month - 1 || date.getYear() != year - 1900) date.setDate(1);
            date.setMonth(month - 1);
            date.setYear(year - 1900);
            binding.topCurrentDateTv.setText(new SimpleDateFormat(format, Locale.ENGLISH).format(date));
            mentionDataWithSelectedDate(date);
            // Counted only after the new month is shown; see handleChange.
            handleChange();
        });

        // Starts on today, then marks every stored day.
        mentionDataWithSelectedDate(java.util.Calendar.getInstance().getTime());
        markDays();
    }

    /** Marks the days as stored, as on a fresh start; the notes list may have deleted notes. */
    private void markDays() {
        binding.calendarView.clearSchemeDate();
        // The dao is fetched here, so handleEvent, reached from the adapter's callbacks, relies on
        // markDays having run first. It does, through setUpCalendarView during onCreateView.
        dao = ((MyApp) getActivity().getApplication()).getDatabase().symptomDao();
        List<S_Model> list = dao.getAllSymptoms();
        for (S_Model symptom : list) {
            String symptomDate = symptom.getDate();
            // Rows without a date are skipped, because getCalendarFromDate cannot split null.
            if (symptomDate == null) continue;
            binding.calendarView.addSchemeDate(getCalendarFromDate(symptomDate));
        }

        // Notes mark days the same way symptoms do, so a day is marked if it has either.
        List<Note> notesList = noteHandler.getAllNotes();
        for (Note note : notesList) {
            String noteDate = note.getDate();
            if (noteDate == null) continue;
            binding.calendarView.addSchemeDate(getCalendarFromDate(noteDate));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the notes list: the selected day's note as stored now.
        manageNote(date);
        markDays();
    }

    private void handleChange() {
        // The pre-increment makes the first change count as 1. Changes 1 and 2 load an
        // interstitial, change 3 shows it, changes 4 and 5 load, change 6 shows, and so on.
        if (++monthChangeCount % 3 == 0) {
            adsHandler.showInterstitialAd();
        } else {
            adsHandler.loadInterstitialAd();
        }
    }

    private Calendar getCalendarFromDate(String selectedDate) {
        // Expects "day/month/year" with numeric parts; for example "5/3/2024" gives day 5, month
        // 3, year 2024. The numbers go into the library Calendar unchanged, and a missing part or
        // a non-number throws.
        int day = Integer.parseInt(selectedDate.split("/")[0]);
        int month = Integer.parseInt(selectedDate.split("/")[1]);
        int year = Integer.parseInt(selectedDate.split("/")[2]);
        Calendar date = new Calendar();
        date.setDay(day);
        date.setMonth(month);
        date.setYear(year);
        return date;
    }

    private void mentionDataWithSelectedDate(Date selectedDate) {
        // The shared date is set first, so the adapter, manageNote and any later save or callback
        // all use this day.
        date = Utils.getDateStr(selectedDate.getTime());

        try {
            // When MyDateUtils.isBelowThanCurrentDate accepts the day, a fresh adapter bound to it
            // is shown. Otherwise the list is hidden, but its previous adapter stays set.
            if (MyDateUtils.isBelowThanCurrentDate(date)) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                SymCategoryAdapter adapter = new SymCategoryAdapter(Constants.categories, date, this, getActivity());

                binding.recyclerView.setAdapter(adapter);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            // A parse failure is only reported in a toast; the note below still loads.
            Toast.makeText(getActivity(), "error --> " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        manageNote(date);


    }

    private void manageNote(String day) {
        Note note = noteHandler.getNoteByDate(day);
        // Resets to read-only first, so a day that has a note always ends read-only, whatever the
        // previous day left.
        disableEditing();
        if (note != null) {
            binding.noteTv.setText(note.getNote());
            binding.noteInp.setText(note.getNote());
        } else {
            binding.noteTv.setText("");
            binding.noteInp.setText("");
            enableEditing();
        }
    }

    private void addNote() {
        // Saved under the selected day. The calendar mark is then added directly, without
        // rebuilding through markDays.
        Note note = new Note(date, binding.noteInp.getText().toString());
        noteHandler.addNote(note);
        binding.noteTv.setText(binding.noteInp.getText().toString());
        disableEditing();
        Toast.makeText(getActivity(), getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        Utils.hideKeyboard(getActivity());
        binding.calendarView.addSchemeDate(getCalendarFromDate(date));
    }

    /**
     * Shows the input and its area and hides the text and edit button; disableEditing is the exact
     * inverse.
     */
    private void enableEditing() {
        binding.editArea.setVisibility(View.VISIBLE);
        binding.noteInp.setVisibility(View.VISIBLE);
        binding.noteTv.setVisibility(View.GONE);
        binding.editBtn.setVisibility(View.GONE);
    }

    private void disableEditing() {
        binding.editArea.setVisibility(View.GONE);
        binding.noteInp.setVisibility(View.GONE);
        binding.noteTv.setVisibility(View.VISIBLE);
        binding.editBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdded() {
        handleEvent();
    }

    @Override
    public void onDeleted() {
        handleEvent();
    }

    private void handleEvent() {
        // Keeps the mark while the day has any symptom or a note. For example, deleting the last
        // symptom on a day without a note removes the mark.
        if (dao.countSymptomsOnDate(date) > 0 || noteHandler.getNoteByDate(date) != null) {
            binding.calendarView.addSchemeDate(getCalendarFromDate(date));
        } else {
            binding.calendarView.removeSchemeDate(getCalendarFromDate(date));
        }
    }
}
