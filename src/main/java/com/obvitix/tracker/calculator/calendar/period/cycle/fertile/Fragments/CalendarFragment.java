/*
 * Builds the calendar tab. When the view is created, it reads the period length from shared
 * preferences and all rows of ovulation_details_calendar. It then wires the settings, edit,
 * reminder and premium buttons, tints them from the app theme, and fills the month calendar. Each
 * row colours its safe, fertile, ovulation and period days through markDays. Both the first load
 * and each day selection go through mentionSelectedDay, which checks the same rows to pick a
 * chance text. Rows and period length are read once per view creation, so later changes show only
 * when the view is built again.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.AddSubscriptionActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.EditPeriodActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SetRemindersActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SettingActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.MyDateUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentCalendarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar of the stored calendar rows: period, fertile, ovulation and safe days are marked,
 * and the selected day shows its date and chance of pregnancy.
 */
public class CalendarFragment extends Fragment {

    private FragmentCalendarBinding binding;
    /**
     * Read once in onCreateView and shared by the day marking and the chance lookup.
     */
    private List<DateDetails> detailsList;
    private int periodLength;
    /**
     * Split on with its spaces included, so stored ranges must use exactly " --- " between start
     * and end.
     */
    private static final String separator = " --- ";

    public CalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflate(inflater);
        // Counts each creation of this view in a static counter kept in Utils.
        Utils.FRAGMENTS_NO++;

        try {
            // If the stored text is not a whole number, periodLength stays 0. The period range
            // below then ends one day before it starts, so no period days are marked. The chance
            // check still rates the next-period day itself very low.
            periodLength = Integer.parseInt(SharedPreferenceUtils.getPeriodLength(getActivity()));
        } catch (NumberFormatException ex) {
            // a value that could not be parsed stays at zero
        }
        detailsList = new OvulationDetailsHandler(getActivity()).getAllOvulationDetails("ovulation_details_calendar");

        binding.drawerImg.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingActivity.class)));
        binding.editPeriodBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditPeriodActivity.class)));
        // The reminder screen is offered only from API 23 (M). On older versions the button is
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.reminderBtn.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SetRemindersActivity.class)));
        } else {
            binding.reminderBtn.setVisibility(View.GONE);
        }
        // The button is shown and wired only for users who are not premium. Otherwise its
        // visibility stays as the layout sets it.
        if (!SubscriptionPreferences.isPremium) {
            binding.premiumBtn.setVisibility(View.VISIBLE);
            binding.premiumBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddSubscriptionActivity.class)));
        }
        setUpTheme();
        setUpCalendarView();
        return binding.getRoot();
    }

    private void setUpTheme() {
        MyCustomTheme theme = new MyThemeHandler().getAppTheme(getActivity());
        Utils.setTint(binding.drawerImg, theme.getThemeColor());
        Utils.setButtonTint(binding.editPeriodBtn, theme.getThemeColor());
        Utils.setButtonTint(binding.reminderBtn, theme.getThemeColor());
        if (theme.isDark()) {
            // Only a dark theme changes the heading colour, to white. Otherwise the layout colour
            // is kept.
            binding.headingTv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void setUpCalendarView() {
        binding.topCurrentDateTv.setText(new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(new Date()));
        binding.prevBtn.setOnClickListener(v -> binding.calendarView.scrollToPre(true));
        binding.nextBtn.setOnClickListener(v -> binding.calendarView.scrollToNext(true));

        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // The month passed in is taken as 1-based, while java.util.Calendar months start at 0.
            // For example, month 3 sets index 2, which is March.
            calendar.set(year, month - 1, 1);
            binding.topCurrentDateTv.setText(new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        });
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The library's Calendar is turned into a Date through its time in milliseconds.
                mentionSelectedDay(new Date(calendar.getTimeInMillis()));
            }
        });

        // Later marks replace earlier ones on the same day, so the period days are marked last.
        for (DateDetails detail : detailsList) {
            markDays(detail.getSafeDays(), R.color.safe_days_cal_color);
            markDays(detail.getFertileDays(), R.color.fertile_days_cal_color);
            markDays(detail.getOvulationPeriod(), R.color.next_ovulation_front_color);
            // The period range spans periodLength days. With periodLength 5 and a next period on
            // day D, the end is D plus 4, so D through D+4 are marked.
            markDays(detail.getNextPeriod() + separator + OvulationCalculations.addDays(detail.getNextPeriod(), periodLength - 1), R.color.next_period_front_color);
        }
        // Shows today's date and chance as soon as the view opens, before any selection.
        mentionSelectedDay(new Date());
    }

    /**
     * Marks a single "yyyy-MM-dd" date or every day of a "start --- end" range; a range whose end
     * is before its start marks nothing.
     */
    private void markDays(String dateOrRange, int color) {
        // A single date has no separator, so split returns it whole and end falls back to start,
        // giving one loop pass.
        String start = dateOrRange.split(separator)[0];
        String end = dateOrRange.contains(separator) ? dateOrRange.split(separator)[1] : start;
        // The bound is inclusive: a range whose ends are two days apart marks three days.
        for (long i = 0; i <= OvulationCalculations.daysBetweenTwoDates(start, end); i++) {
            String[] day = OvulationCalculations.addDays(start, (int) i).split("-");
            Calendar calendar = new Calendar();
            calendar.setYear(Integer.parseInt(day[0]));
            // The month in the yyyy-MM-dd text is 1-based and is set on the library Calendar as it
            // is.
            calendar.setMonth(Integer.parseInt(day[1]));
            calendar.setDay(Integer.parseInt(day[2]));
            // The colour resource is resolved to an ARGB int before it is stored on the day.
            calendar.setSchemeColor(ContextCompat.getColor(requireContext(), color));
            binding.calendarView.addSchemeDate(calendar);
        }
    }

    /**
     * The chance follows the rules of the home page: very low in the period, high on the
     * ovulation day, medium in the rest of the fertile window, low otherwise.
     */
    private void mentionSelectedDay(Date date) {
        binding.currentDateTv.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date));
        binding.currentDayTv.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(date));
        // Locale.ENGLISH keeps the digits in the same form as the stored yyyy-MM-dd strings,
        // whatever the device locale.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        // Low stays when no row matches. Otherwise the first matching row decides and ends the
        // loop.
        int condition = R.string.low;
        for (DateDetails detail : detailsList) {
            try {
                // The end bound, addDays(nextPeriod, periodLength), is one day past the last
                // marked period day. The separate equals test counts the next-period day itself.
                if (MyDateUtils.isDateBetween(currentDate, detail.getNextPeriod(), OvulationCalculations.addDays(detail.getNextPeriod(), periodLength), "yyyy-MM-dd")
                        || detail.getNextPeriod().equals(currentDate)) {
                    condition = R.string.very_low;
                    break;
                } else if (MyDateUtils.isDateBetween(currentDate, OvulationCalculations.minusDays(detail.getFertileDays().split("---")[0].trim(), 1), OvulationCalculations.addDays(detail.getFertileDays().split("---")[1].trim(), 1), "yyyy-MM-dd")) {
                    // Within the fertile check, only the exact ovulation date rates high.
                    condition = detail.getOvulationPeriod().equals(currentDate) ? R.string.high : R.string.medium;
                    break;
                }
            } catch (ParseException e) {
                // A row whose dates fail to parse is only logged, and the loop goes on to the next
                // row.
                Log.d("TAG", "error --> " + e.getMessage());
            }
        }
        // setText with a string resource id shows the localised chance text.
        binding.chancesTv.setText(condition);
    }
}
