/*
 * Settings screen for the app lock, with a password switch, a fingerprint switch, a
 * change-password entry and a third card that opens ShowPasscodeActivity with the "question"
 * extra. Switch states are read from and written to SharedPrefrence. Either switch shows as on
 * only while a saved pattern exists, and without one, turning the password on sends the user to
 * AddPasswordActivity. Lock state is shared through the LockHolder singleton: onPause sets it
 * unless the user left with back, and onStart, after a stop, asks for the pattern through
 * PatternDialog before setting the flag again.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityPasswordOptionsBinding;

public class PasswordOptionsActivity extends AppCompatActivity {
    ActivityPasswordOptionsBinding binding;
    MyCustomTheme theme;
    private boolean showDialog = true;
    /**
     * Request code for AddPasswordActivity and the change-password screen. onActivityResult does
     * not check it.
     */
    private int PASSCODE = 222;
    /**
     * Cleared only by onBackPressed, so leaving with back does not set the lock flag in onPause.
     */
    boolean lockOnPause=true;
    /**
     * Set in onStop and cleared at the end of onStart, so the pattern check runs only on a start
     * that follows a stop, never on the first start.
     */
    private boolean wasStopped = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        theme = new MyThemeHandler().getAppTheme(this);

        AdsHandler adsHandler = new AdsHandler(this);
        adsHandler.loadAdvancedNativeAd(binding.adContainer);
        Utils.makeTransparentStatusBar(this, true);
        Glide.with(binding.bgImg).load(theme.getBgImg()).into(binding.bgImg);

        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // These initial setChecked calls happen before the listeners are attached below, so they
        // neither write preferences nor open other screens.
        if (!SharedPrefrence.getPasswordSwitch(this)) {
            disableChangePassword();
        }
        // A saved preference alone is not enough: with an empty pattern the switch stays off and
        // the options stay disabled.
        if (SharedPrefrence.getPasswordSwitch(this) && !SharedPrefrence.getSavedPattern(this).isEmpty()) {
            // the pattern exists
            binding.passwordSwitch.setChecked(true);
            int color = getResources().getColor(theme.getThemeColor());
            binding.passwordSwitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        } else {
            //the pattern does not exists
            disableChangePassword();
            int color = getResources().getColor(R.color.light_grey);
            binding.passwordSwitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        }
        // The fingerprint switch likewise shows as on only if a pattern is saved.
        if (SharedPrefrence.getFingerPrintEnabled(this) && !SharedPrefrence.getSavedPattern(this).isEmpty()) {
            binding.fingerprintswitch.setChecked(true);
            int color = getResources().getColor(theme.getThemeColor());
            binding.fingerprintswitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        } else {
            int color = getResources().getColor(R.color.light_grey);
            binding.fingerprintswitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        }
        FingerprintManager fingerprintManager = null;
        // The check is strictly greater than M, so on API 23 and below the fingerprint card is
        // hidden and the manager stays null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        } else {
            binding.fourthCard.setVisibility(View.GONE);
        }
        // Effectively final copy, so the inner listener can capture it.
        FingerprintManager finalFingerprintManager = fingerprintManager;
        binding.fingerprintswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    int color = getResources().getColor(theme.getThemeColor());
                    binding.fingerprintswitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    // Each failed check turns the switch back off. That setChecked call re-enters
                    // this listener with false, which greys the track and saves false, and then
                    // this call saves false too, because isChecked was reset.
                    if (finalFingerprintManager == null) {
                        Toast.makeText(PasswordOptionsActivity.this, getString(R.string.your_device_has_no_fingerprint_sensor), Toast.LENGTH_SHORT).show();
                        isChecked = false;
                        binding.fingerprintswitch.setChecked(isChecked);
                        int color1 = getResources().getColor(R.color.light_grey);
                        binding.fingerprintswitch.getTrackDrawable().setColorFilter(color1, PorterDuff.Mode.SRC_IN);
                    } else if (!finalFingerprintManager.isHardwareDetected()) {
                        Toast.makeText(PasswordOptionsActivity.this, getString(R.string.your_device_has_no_fingerprint_sensor), Toast.LENGTH_SHORT).show();
                        isChecked = false;
                        binding.fingerprintswitch.setChecked(isChecked);
                        int color1 = getResources().getColor(R.color.light_grey);
                        binding.fingerprintswitch.getTrackDrawable().setColorFilter(color1, PorterDuff.Mode.SRC_IN);
                    } else if (!finalFingerprintManager.hasEnrolledFingerprints()) {
                        Toast.makeText(PasswordOptionsActivity.this, getString(R.string.fingerprint_is_not_enabled), Toast.LENGTH_SHORT).show();
                        isChecked = false;
                        binding.fingerprintswitch.setChecked(isChecked);
                        int color1 = getResources().getColor(R.color.light_grey);
                        binding.fingerprintswitch.getTrackDrawable().setColorFilter(color1, PorterDuff.Mode.SRC_IN);
                    }

                } else {
                    int color = getResources().getColor(R.color.light_grey);
                    binding.fingerprintswitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
                // Saved on every change, including the reverts above and the unchecking done by
                // disableChangePassword.
                SharedPrefrence.setFingerprintEnabled(isChecked, PasswordOptionsActivity.this);
            }
        });
        binding.passwordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    int color = getResources().getColor(theme.getThemeColor());
                    binding.passwordSwitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    enableChangePassword();
                } else {
                    // disableChangePassword also unchecks the fingerprint switch, whose listener
                    // then saves the fingerprint setting as off.
                    disableChangePassword();
                    int color = getResources().getColor(R.color.light_grey);
                    binding.passwordSwitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
                // The preference is written only while a pattern is saved. Otherwise the switch is
                // forced off and AddPasswordActivity opens to create a pattern, and onResume
                // re-reads the state on return.
                if (!SharedPrefrence.getSavedPattern(PasswordOptionsActivity.this).isEmpty()) {
                    SharedPrefrence.setPasswordSwitch(isChecked, PasswordOptionsActivity.this);
                } else {
                    binding.passwordSwitch.setChecked(false);
                    Intent intent = new Intent(PasswordOptionsActivity.this, AddPasswordActivity.class);
                    startActivityForResult(intent, PASSCODE);
                }
            }
        });
        binding.changePasswordOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // ShowPasscodeActivity reads the "change" extra.
               Intent intent=new Intent(PasswordOptionsActivity.this,ShowPasscodeActivity.class);
               intent.putExtra("change",true);
               startActivityForResult(intent, PASSCODE);
            }
        });
        binding.thirdCard.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {

                                                     // Started without asking for a result, unlike the
                                                     // change-password entry.
                                                     Intent intent=new Intent(PasswordOptionsActivity.this,ShowPasscodeActivity.class);
                                                     intent.putExtra("question",true);
                                                     startActivity(intent);
                                                 }
                                             }
        );

    }




    private void setStatusBarTransparent() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

    /**
     * Greys and disables the dependent cards. Once the listener is attached, unchecking the
     * fingerprint switch here also clears its saved preference.
     */
    private void disableChangePassword() {
        binding.changePasswordOption.setEnabled(false);
        binding.fingerprintswitch.setEnabled(false);
        binding.thirdCard.setEnabled(false);
        binding.fingerprintswitch.setChecked(false);
        binding.SecondCard.setCardBackgroundColor(getResources().getColor(R.color.backgroundcolor));
        binding.thirdCard.setCardBackgroundColor(getResources().getColor(R.color.backgroundcolor));
        binding.fourthCard.setCardBackgroundColor(getResources().getColor(R.color.backgroundcolor));

    }

    /**
     * Only re-enables; the fingerprint switch stays off until the user turns it on.
     */
    private void enableChangePassword() {
        binding.changePasswordOption.setEnabled(true);
        binding.fingerprintswitch.setEnabled(true);
        binding.thirdCard.setEnabled(true);
        binding.SecondCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.thirdCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.fourthCard.setCardBackgroundColor(getResources().getColor(R.color.white));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs with the preferences, for example after AddPasswordActivity saved a pattern.
        // The listeners are attached by now, so a switch that changes here runs its listener.
        if(SharedPrefrence.getPasswordSwitch(this)&& !SharedPrefrence.getSavedPattern(this).isEmpty())
        {
            binding.passwordSwitch.setChecked(true);
            int color=getResources().getColor(theme.getThemeColor());
            binding.passwordSwitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }else
        {
            disableChangePassword();
            int color=getResources().getColor(R.color.light_grey);
            binding.passwordSwitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty intent to the caller.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        // Both flags are cleared before finish, so the onPause that follows leaves the shared lock
        // off.
        lockOnPause=false;
        LockHolder.getInstance().setLocked(false);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause other than leaving with back sets the shared lock, including opening another
        // screen from here.
        if(lockOnPause){
            LockHolder.getInstance().setLocked(true);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        boolean isLocked = LockHolder.getInstance().isLocked();
        // The pattern is asked for only when the lock is enabled with a saved pattern, the shared
        // flag is set and this start follows a stop. For example, returning from the home screen
        // after onPause set the flag.
        if (SharedPrefrence.getPasswordSwitch(this) && !SharedPrefrence.getSavedPattern(this).isEmpty()) {
            if (isLocked) {
                if (wasStopped) {
                    PatternDialog patternDialog = new PatternDialog(PasswordOptionsActivity.this);
                    patternDialog.showDialog();
                }

            }
        }
        // Set again on every start, whether or not a dialog was shown.
        LockHolder.getInstance().setLocked(true);
        wasStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showDialog = false;

    }
}
