/*
 * Shows one diary note, looked up through NoteHandler by the "noteId" intent extra. The note can
 * be deleted after a confirmation, or edited in place and saved. Edit mode is the visibility of
 * inputArea. The edit icon shows it, cancel hides it again, and onBackPressed asks before leaving
 * while it is visible. Saving writes the changed text back under the same id and closes the
 * screen.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Note;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.NoteHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityDiaryNotesPreviewBinding;

public class DiaryNotesPreviewActivity extends AppCompatActivity {
    ActivityDiaryNotesPreviewBinding binding;
    NoteHandler handler;
    Note singleNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiaryNotesPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 0 is the fallback when the extra is missing. In that case no note is loaded and the
        // delete, edit, cancel and save buttons get no listeners, so only back works.
        int id = getIntent().getIntExtra("noteId", 0);

        handler = new NoteHandler(this);

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        if (id != 0) {
            singleNote = handler.getNoteById(id);
            binding.dateTv.setText(singleNote.getDate());
            binding.notesDescTv.setText(singleNote.getNote());
            // The input is filled in advance so that editing starts from the stored text.
            binding.dairyNoteInp.setText(singleNote.getNote());
            binding.deleteIcon.setOnClickListener(v -> {
                new AlertDialog.Builder(DiaryNotesPreviewActivity.this)
                        .setTitle(getResources().getString(R.string.delete_confirmation))
                        .setMessage(getResources().getString(R.string.are_you_sure_you_want_to_delete_this_history))
                        .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                            // After deleting, the screen leaves through onBackPressed, so if the
                            // input area is open a second exit confirmation appears.
                            handler.deleteNotes(String.valueOf(id));
                            onBackPressed();
                            Toast.makeText(this, getResources().getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                        })
                        .setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss()).show();
            });
            // Hiding the edit icon while editing keeps it from being tapped again until cancel
            // brings it back.
            binding.editIcon.setOnClickListener(v -> {
                binding.notesDescTv.setVisibility(View.GONE);
                binding.editIcon.setVisibility(View.GONE);
                binding.inputArea.setVisibility(View.VISIBLE);
            });
            binding.cancelBtn.setOnClickListener(v -> {
                binding.notesDescTv.setVisibility(View.VISIBLE);
                binding.editIcon.setVisibility(View.VISIBLE);
                binding.inputArea.setVisibility(View.GONE);
            });
            binding.saveBtn.setOnClickListener(v -> {
                // Updates the loaded note in memory, then stores it under the same id passed as a
                // string. finish skips the exit confirmation in onBackPressed.
                singleNote.setNote(binding.dairyNoteInp.getText().toString());
                handler.updateNotes(singleNote, String.valueOf(id));
                Toast.makeText(this, getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                finish();
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Yes calls super.onBackPressed directly, so this check is not run a second time.
        if (binding.inputArea.getVisibility() == View.VISIBLE) {
            new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.are_you_sure_you_want_to_exit))
                    .setIcon(android.R.drawable.stat_sys_warning)
                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> super.onBackPressed())
                    .setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss()).show();
        } else super.onBackPressed();
    }
}
