/*
 * Final onboarding page, where the user picks the first day of the last period on a calendar. Get
 * Started deletes both app databases, saves the lengths and the date to preferences, and writes
 * projected cycles into two ovulation tables. It then starts MainActivity and closes the
 * onboarding task. cycleLength on the host is set by MenstrualCycleInpFragment. saveDateToDatabase
 * derives four date strings from the chosen day with OvulationCalculations and shifts them by
 * whole cycles.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.OnBoardingScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InputActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.MainActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.NoteHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentLastPeriodInputBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The last onboarding page. It reads cycleLength and periodLength from the host, so it must be
 * placed in InputActivity, or the cast below throws ClassCastException.
 */
public class LastPeriodInputFragment extends Fragment {

    /**
     * Set in onCreateView and used later by both click listeners.
     */
    FragmentLastPeriodInputBinding binding;
    AdsHandler adsHandler;
    /**
     * Created in onCreateView. saveDateToDatabase writes through it, so it can run only after the
     * view has been created.
     */
    OvulationDetailsHandler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentLastPeriodInputBinding.inflate(inflater);

        adsHandler = new AdsHandler(getActivity());
        // The banner size is computed from the host activity before the ad is loaded into
        // adLayout.
        adsHandler.loadBannerAd(binding.adLayout, AdsHandler.getAdSize(getActivity()));

        handler = new OvulationDetailsHandler(getActivity());

        InputActivity activity = (InputActivity) requireActivity();

        binding.backSessionBtn.setOnClickListener(v -> {
            // The pager is looked up by id in the host's layout, so InputActivity must contain
            // R.id.viewPager, or findViewById returns null and setCurrentItem throws.
            ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
            viewPager.setCurrentItem(1, true);
        });

        binding.getStartedBtn.setOnClickListener(v -> {
            // Both buttons are hidden while saving, so the user cannot tap back or start a second
            // save during the work.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.backSessionBtn.setVisibility(View.GONE);
            binding.getStartedBtn.setVisibility(View.GONE);

            // delete previous data
            requireActivity().deleteDatabase(OvulationDetailsHandler.DB_NAME);
            // Removing both databases first keeps rows from an earlier onboarding from mixing with
            // the cycles written below.
            requireActivity().deleteDatabase(NoteHandler.DB_NAME);

            // Locale.ENGLISH keeps the digits ASCII on any device locale. The resulting
            // zero-padded year-month-day string is what both the preferences and
            // OvulationCalculations receive.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Only the first selected date is used, so a range selection reduces to its start.
            String formattedDate = dateFormat.format(binding.calendarView.getFirstSelectedDate().getTime());

            // save data to preference and databases
            SharedPreferenceUtils.saveData(String.valueOf(activity.cycleLength), formattedDate,
                    String.valueOf(activity.periodLength), activity);

            saveDateToDatabase(formattedDate, activity);

            startActivity(new Intent(activity, MainActivity.class));
            // finishAffinity closes InputActivity and every activity below it in the task, so
            // pressing back in MainActivity does not return to onboarding.
            activity.finishAffinity();

        });

        return binding.getRoot();
    }

    /**
     * Works out the four base dates once, then writes shifted copies. The home table gets offsets
     * of 0 to 11 cycles both forward and back, 24 rows in total. The calendar table gets 0 to 5
     * cycles forward and 1 to 2 cycles back, 8 rows. All shifts are whole multiples of
     * cycleLength.
     */
    private void saveDateToDatabase(String selectedDate, InputActivity activity) {
        int cycleLength = activity.cycleLength;
        int periodLength = activity.periodLength;

        // Each helper takes the yyyy-MM-dd string; of the four, only getSafeDays also depends on
        // periodLength.
        String ovulationPeriod = OvulationCalculations.getOvulation(selectedDate, cycleLength);
        String nextPeriod = OvulationCalculations.getNextPeriod(selectedDate, cycleLength);
        String fertileWindow = OvulationCalculations.getFertileWindow(selectedDate, cycleLength);
        String safeDays = OvulationCalculations.getSafeDays(selectedDate, cycleLength, periodLength);

        // For homeFragment (12 cycles in past and future)
        for (int i = 0; i < 12; i++) {
            // For a 28-day cycle, i runs from 0 to 11, so the offsets are 0, 28, 56 and so on up
            // to 308 days.
            int daysToAdd = i * cycleLength;
            // Each of the four strings is shifted separately by the same offset and passed in the
            // same order in every DateDetails built here.
            DateDetails generatedDates = new DateDetails(
                    OvulationCalculations.addDays(fertileWindow, daysToAdd),
                    OvulationCalculations.addDays(safeDays, daysToAdd),
                    OvulationCalculations.addDays(nextPeriod, daysToAdd),
                    OvulationCalculations.addDays(ovulationPeriod, daysToAdd)
            );
            // The table name chooses the destination; here the home table receives the forward
            // copy, and the backward copy follows.
            handler.addOvulationDetail(generatedDates, "ovulation_details_home");

            generatedDates = new DateDetails(
                    OvulationCalculations.minusDays(fertileWindow, daysToAdd),
                    OvulationCalculations.minusDays(safeDays, daysToAdd),
                    OvulationCalculations.minusDays(nextPeriod, daysToAdd),
                    OvulationCalculations.minusDays(ovulationPeriod, daysToAdd)
            );
            handler.addOvulationDetail(generatedDates, "ovulation_details_home");
        }

        // For calendar fragment (6 cycles in future)
        for (int i = 0; i < 6; i++) {
            // Forward offsets only, from 0 to 5 cycles, for example 0 to 140 days for a 28-day
            // cycle.
            int daysToAdd = i * cycleLength;
            DateDetails generatedDates = new DateDetails(
                    OvulationCalculations.addDays(fertileWindow, daysToAdd),
                    OvulationCalculations.addDays(safeDays, daysToAdd),
                    OvulationCalculations.addDays(nextPeriod, daysToAdd),
                    OvulationCalculations.addDays(ovulationPeriod, daysToAdd)
            );
            handler.addOvulationDetail(generatedDates, "ovulation_details_calendar");
        }

        // For calendar fragment (2 cycles in past)
        for (int i = 0; i < 2; i++) {
            // The future loop already wrote the unshifted dates, so this goes back one and two
            // full cycles, for example 28 and 56 days.
            int daysToAdd = (i + 1) * cycleLength;
            DateDetails generatedDates = new DateDetails(
                    OvulationCalculations.minusDays(fertileWindow, daysToAdd),
                    OvulationCalculations.minusDays(safeDays, daysToAdd),
                    OvulationCalculations.minusDays(nextPeriod, daysToAdd),
                    OvulationCalculations.minusDays(ovulationPeriod, daysToAdd)
            );
            handler.addOvulationDetail(generatedDates, "ovulation_details_calendar");
        }
    }
}
