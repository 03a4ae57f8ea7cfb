/*
 * Lets the user pick a period start date on a calendar and stores the ovulation details worked out
 * from it. The screen also shows a banner and interstitial ads. saveData reads the cycle and
 * period lengths from shared preferences. It works out the ovulation date, fertile window, safe
 * days and period range through OvulationCalculations. It then writes two records under different
 * keys and restarts MainActivity as the new task root. Flipping calendar pages forward or back
 * raises a counter that decides when an interstitial appears.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityEditPeriodBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EditPeriodActivity extends AppCompatActivity {
    ActivityEditPeriodBinding binding;
    OvulationDetailsHandler handler;
    private AdsHandler adsHandler;
    /**
     * Starts at 1, so the first page flip makes it 2.
     */
    private int pageChangeCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPeriodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v -> finish());
        handler = new OvulationDetailsHandler(this);
        MyThemeHandler my = new MyThemeHandler();

        Utils.setButtonTint(binding.saveBtn, my.getAppTheme(this).getThemeColor());

        // The listener uses adsHandler, which is only assigned further down. A click can only
        // arrive after onCreate returns, so the field is set by then.
        binding.saveBtn.setOnClickListener(v -> {
            saveData();
            // Runs after saveData has already started MainActivity and called finishAffinity.
            adsHandler.showInterstitialAd();
        });

        adsHandler = new AdsHandler(this);
        adsHandler.loadBannerAd(binding.adContainerView, AdsHandler.getAdSize(this));
        adsHandler.loadInterstitialAd();

        binding.cancelBtn.setOnClickListener(v -> onBackPressed());
        setCalendarListener();
    }

    private void setCalendarListener() {
        // Forward and backward flips both go through handleIncrement, so both directions count
        // toward the ad threshold.
        binding.calendarView.setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                handleIncrement();
            }
        });
        binding.calendarView.setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                handleIncrement();

            }
        });

    }

    private void handleIncrement() {
        pageChangeCount++;
        // Integer division: pageChangeCount 2 and 3 give 1, and pageChangeCount 4 gives 0. So the
        // first ad shows on the third page flip and on every flip after it.
        if (3 / pageChangeCount == 0) {
            adsHandler.showInterstitialAd();
        }
    }


    private void saveData() {
        // The buttons are hidden before saving so a second tap cannot save twice, and the progress
        // bar shows meanwhile.
        binding.cancelBtn.setVisibility(View.GONE);
        binding.saveBtn.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // Locale.ENGLISH keeps the yyyy-MM-dd string in ASCII digits whatever the device locale,
        // so the date calculations can read it back.
        String startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(binding.calendarView.getFirstSelectedDate().getTime());

        // The stored lengths are strings. parseInt throws NumberFormatException if one is not a
        // plain integer, and that stops the save.
        int cycleLength = Integer.parseInt(SharedPreferenceUtils.getCycleLength(this));
        String ovulationDate = OvulationCalculations.getOvulation(startDate, cycleLength);
        String fertileWindow = OvulationCalculations.getFertileWindow(startDate, cycleLength);
        String safeDays = OvulationCalculations.getSafeDays(startDate, cycleLength, Integer.parseInt(SharedPreferenceUtils.getPeriodLength(this)));
        // Builds the range as "start --- last day of the period", the day before the safe days.
        String periodRange = startDate + " --- " + OvulationCalculations.addDays(startDate, Integer.parseInt(SharedPreferenceUtils.getPeriodLength(this)) - 1);
        // The home record uses the period range. For example, a period length of 5 adds 4 days to
        // the start, so the range spans five days counting the start day.
        DateDetails details = new DateDetails(fertileWindow, periodRange, startDate, ovulationDate);

        // Two records share the fertile window and ovulation date. Home stores the period
        // range, and the calendar stores the safe days.
        handler.addOvulationDetail(details, "ovulation_details_home");
        handler.addOvulationDetail(new DateDetails(fertileWindow, safeDays, startDate, ovulationDate), "ovulation_details_calendar");

        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        // finishAffinity closes this activity and the ones below it in the task, leaving the new
        // MainActivity as the only screen.
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

}
