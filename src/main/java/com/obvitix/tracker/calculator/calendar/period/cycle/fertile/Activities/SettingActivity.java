/*
 * Builds the settings screen. It shows the stored cycle figures, loads a banner ad and the themed
 * background, and wires each row to another screen or to an outside app through intents. onCreate
 * does all of the wiring, calling setData for the figures and setUpTheme last for the heading
 * color. Premium state is read from the static SubscriptionPreferences.isPremium only while the
 * screen is being created, so the button visibility stays as set until the activity is recreated.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.PasswordOptionsActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivitySettingBinding;

public class SettingActivity extends AppCompatActivity {

    private ActivitySettingBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Utils.darkStatusBarIcons(this);
        Utils.makeTransparentStatusBar(this);
        MyCustomTheme myCustomTheme = new MyThemeHandler().getAppTheme(this);
        Glide.with(binding.bgImg).load(myCustomTheme.getBgImg()).into(binding.bgImg);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        new AdsHandler(this).loadBannerAd(binding.adContainer, AdsHandler.getAdSize(this));
        setData();

        // The reminder entry is shown only on API 23 and above; on older devices it is hidden and
        // gets no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.reminderBtn.setVisibility(View.VISIBLE);
            binding.reminderBtn.setOnClickListener(view ->
                    startActivity(new Intent(SettingActivity.this, SetRemindersActivity.class)));
        }else{
            binding.reminderBtn.setVisibility(View.GONE);
        }
        binding.passcodeBtn.setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, PasswordOptionsActivity.class));
        });

        // Premium users lose the upgrade button. Everyone else gets both the upgrade and premium
        // buttons, and both open AddSubscriptionActivity. premiumBtn visibility is set only in the
        // non-premium branch, so for premium users it keeps its layout default.
        if (SubscriptionPreferences.isPremium){
            binding.upgradeToProBtn.setVisibility(View.GONE);
        }
        else {
            binding.upgradeToProBtn.setOnClickListener(view -> {
                Intent intent = new Intent(SettingActivity.this, AddSubscriptionActivity.class);
                startActivity(intent);
            });
            binding.premiumBtn.setVisibility(View.VISIBLE);
            binding.premiumBtn.setOnClickListener(v -> {
                startActivity(new Intent(this, AddSubscriptionActivity.class));

            });
        }


        binding.recalculateBtn.setOnClickListener(view -> {
            Intent intent = new Intent(SettingActivity.this, InputActivity.class);
            intent.putExtra("recalculate", true);
            startActivity(intent);
        });

        binding.themesSetting.setOnClickListener(view -> {
            startActivity(new Intent(this, ThemeSelectionActivity.class));
        });

        binding.shareUsBtn.setOnClickListener(v -> {

            Intent share = new Intent(Intent.ACTION_SEND);

            share.setType("text/plain");

            share.putExtra(Intent.EXTRA_SUBJECT, "SUBJECT");

            // The shared text is the store listing link built from the running package name, so it
            // follows the app id without hard-coding it.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

            startActivity(Intent.createChooser(share, getResources().getString(R.string.share_us)));
        });

        binding.rateUsBtn.setOnClickListener(v -> {
            // The market scheme opens the store app. If no app handles it, startActivity throws
            // ActivityNotFoundException, and the same listing is opened as a web page instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        binding.privacyPolicyBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://docs.example/app-privacy/privacy"));
            startActivity(intent);

        });

        binding.feedbackBtn.setOnClickListener(v -> {
            String email = "feedback@mail.example";
            String subject = "Ovulation Calculator Feedback 37(4.72)";
            String message = "";

            // Subject and body are URI-encoded so that spaces and parentheses survive inside the
            // mailto query string.
            Uri uri = Uri.parse("mailto:" + email
                    + "?subject=" + Uri.encode(subject)
                    + "&body=" + Uri.encode(message));

            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(uri);
            startActivity(Intent.createChooser(intent, ""));
        });

        setUpTheme();

    }

    /**
     * Only the dark case changes anything; a light theme keeps the heading color from the layout.
     */
    private void setUpTheme() {
        if (new MyThemeHandler().getAppTheme(this).isDark()){
            binding.headingTv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void setData() {
        // The stored cycle length must be a numeric string, because parseInt throws
        // NumberFormatException on empty or other text. The period length is shown exactly as
        // stored, followed by the localized word for days.
        int cycleLength = Integer.parseInt(SharedPreferenceUtils.getCycleLength(this));
        String lastPeriod = SharedPreferenceUtils.getDate(this);
        String periodLength = SharedPreferenceUtils.getPeriodLength(this) + " " + getResources().getString(R.string.days);
        binding.cycleLengthTv.setText(cycleLength + " " + getResources().getString(R.string.days));
        binding.periodLengthTv.setText(periodLength);

        // Luteal phase: days from ovulation to the next period
        int lutealDays = (int) OvulationCalculations.daysBetweenTwoDates(
                OvulationCalculations.getOvulation(lastPeriod, cycleLength),
                OvulationCalculations.getNextPeriod(lastPeriod, cycleLength));
        // The luteal count comes from the stored last-period date and cycle length, with both end
        // dates computed by OvulationCalculations. The long difference is narrowed to int before
        // the localized word for days is appended.
        String days = lutealDays + " " + getResources().getString(R.string.days);
        binding.lutealPhaseTv.setText(days);
    }


}
