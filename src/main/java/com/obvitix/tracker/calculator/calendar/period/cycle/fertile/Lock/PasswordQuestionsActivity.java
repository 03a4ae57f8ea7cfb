package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityPasswordQuestionsBinding;

/**
 * Security question for a forgotten pattern. By default the user picks a question and saves an
 * answer; with the "forgot" extra the saved question is shown and a right answer (trimmed, any
 * case) ends the screen with RESULT_OK.
 */
public class PasswordQuestionsActivity extends AppCompatActivity {
    /**
     * The stored question is an index into this array.
     */
    private static final int[] QUESTIONS = new int[]{R.string.what_is_your_pet_name, R.string.what_is_your_favourite_food, R.string.what_is_your_favourite_color};
    ActivityPasswordQuestionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.makeTransparentStatusBar(this, true);
        Glide.with(binding.bgImg).load(new MyThemeHandler().getAppTheme(this).getBgImg()).into(binding.bgImg);
        binding.back.setOnClickListener(view -> onBackPressed());

        boolean forgot = getIntent().getBooleanExtra("forgot", false);
        if (forgot) {
            binding.text.setText(R.string.forgot_password);
            binding.CardView.setVisibility(View.GONE);
            binding.questiontxt.setVisibility(View.VISIBLE);
            binding.questiontxt.setText(QUESTIONS[SharedPrefrence.getQuestion(this)]);
        } else {
            String[] questions = new String[QUESTIONS.length];
            for (int i = 0; i < QUESTIONS.length; i++) {
                questions[i] = getString(QUESTIONS[i]);
            }
            binding.questionsSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_layout, questions));
        }

        binding.saveBtn.setOnClickListener(view -> {
            String answer = binding.asnEt.getText().toString().trim();
            if (answer.isEmpty()) {
                Toast.makeText(this, getString(R.string.please_fill_all_fields), Toast.LENGTH_SHORT).show();
            } else if (!forgot) {
                SharedPrefrence.setQuestion(binding.questionsSpinner.getSelectedItemPosition(), this);
                SharedPrefrence.setAnswer(answer, this);
                Toast.makeText(this, getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                finish();
            } else if (answer.equalsIgnoreCase(SharedPrefrence.getAnswer(this))) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears the LockHolder flag on every way out, or the screen below would ask for the pattern
     * again at once.
     */
    @Override
    public void finish() {
        LockHolder.getInstance().setLocked(false);
        super.finish();
    }
}
