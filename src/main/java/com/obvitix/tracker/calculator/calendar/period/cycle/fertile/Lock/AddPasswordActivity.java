package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityAddPasswordBinding;

/**
 * Creates the lock pattern: drawn once, then again to confirm. A match saves it and turns the
 * lock switch on; a mismatch starts over from the first drawing.
 */
public class AddPasswordActivity extends AppCompatActivity {
    ActivityAddPasswordBinding binding;
    /**
     * The first drawing as joined dot ids; empty while waiting for it.
     */
    private String firstPattern = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.makeTransparentStatusBar(this, true);
        Glide.with(binding.bgImg).load(new MyThemeHandler().getAppTheme(this).getBgImg()).into(binding.bgImg);

        binding.headingTv.setText(R.string.draw_your_unlock_pattern);
        binding.patternLockView.setOnPatternListener(ids -> {
            String pattern = TextUtils.join("", ids);
            if (firstPattern.isEmpty()) {
                firstPattern = pattern;
                binding.headingTv.setText(R.string.draw_the_unlock_pattern_again_to_confirm_it);
                return true;
            }
            if (!firstPattern.equals(pattern)) {
                firstPattern = "";
                binding.headingTv.setText(R.string.pattern_do_not_match);
                return false;
            }
            SharedPrefrence.savePattern(pattern, this);
            SharedPrefrence.setPasswordSwitch(true, this);
            setResult(RESULT_OK);
            finish();
            return true;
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
