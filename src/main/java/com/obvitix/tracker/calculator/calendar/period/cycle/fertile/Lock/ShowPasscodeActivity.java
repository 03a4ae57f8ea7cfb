package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityShowPasscodeBinding;

/**
 * Asks for the saved pattern. Modes by extra: "passcode" unlocks the app, "change" leads on to
 * drawing a new pattern, "question" leads on to setting the security question. In passcode mode
 * the security answer (forgot link) or a fingerprint also unlock.
 */
public class ShowPasscodeActivity extends AppCompatActivity {
    /**
     * Set by PatternDialog, called once on an unlock in passcode mode and then cleared, so a later
     * prompt without a listener does not call an old one.
     */
    public static LockListener lockListener;
    private static final int FORGOT = 300;
    ActivityShowPasscodeBinding binding;
    private CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowPasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.makeTransparentStatusBar(this, true);
        Glide.with(binding.bgImg).load(new MyThemeHandler().getAppTheme(this).getBgImg()).into(binding.bgImg);

        boolean change = getIntent().getBooleanExtra("change", false);
        binding.headingTv.setText(change ? R.string.enter_previous_password : R.string.draw_your_unlock_pattern);
        binding.patternLockView.setOnPatternListener(ids -> {
            if (!TextUtils.join("", ids).equals(SharedPrefrence.getSavedPattern(this))) {
                binding.matchingResultTv.setText(change ? R.string.pattern_do_not_match_with_previous : R.string.pattern_do_not_match);
                return false;
            }
            onMatched();
            return true;
        });

        if (getIntent().getBooleanExtra("passcode", false)) {
            if (SharedPrefrence.getQuestion(this) >= 0) {
                binding.forgotPasswordTv.setVisibility(View.VISIBLE);
                binding.forgotPasswordTv.setOnClickListener(view -> {
                    Intent intent = new Intent(this, PasswordQuestionsActivity.class);
                    intent.putExtra("forgot", true);
                    startActivityForResult(intent, FORGOT);
                });
            }
            if (SharedPrefrence.getFingerPrintEnabled(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                listenForFingerprint();
            }
        }
    }

    private void listenForFingerprint() {
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            return;
        }
        binding.finger.setVisibility(View.VISIBLE);
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                onMatched();
            }
        }, null);
    }

    /**
     * The pattern (or what stands for it) is right: go on to the mode's next step and close.
     */
    private void onMatched() {
        if (getIntent().getBooleanExtra("change", false)) {
            startActivity(new Intent(this, AddPasswordActivity.class));
        } else if (getIntent().getBooleanExtra("question", false)) {
            startActivity(new Intent(this, PasswordQuestionsActivity.class));
        } else if (lockListener != null) {
            lockListener.onPasswordMatched();
        }
        lockListener = null;
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A right security answer unlocks and opens the screen for a new pattern.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FORGOT && resultCode == RESULT_OK) {
            startActivity(new Intent(this, AddPasswordActivity.class));
            onMatched();
        }
    }

    /**
     * In passcode mode back leaves the app instead of passing the lock.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("passcode", false)) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }
}
