package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.CalendarSliderLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Day cards of the home date slider, one page per date: short day name over the day of month.
 */
public class DateAdapter extends PagerAdapter {
    private final Context context;
    private final List<Calendar> dates;
    private final int themeColor;

    public DateAdapter(Context context, List<Calendar> dates) {
        this.context = context;
        this.dates = dates;
        // The context is the hosting activity, as for SymptomsCalendarAdapter.
        themeColor = new MyThemeHandler().getAppTheme((Activity) context).getThemeColor();
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The pager stretches each page to its width, so the card sits centred in a page of its own
        // and the transformer's neighbours stay beside it.
        FrameLayout page = new FrameLayout(context);
        CalendarSliderLayoutBinding binding = CalendarSliderLayoutBinding.inflate(LayoutInflater.from(context), page, true);
        binding.dayTv.setText(new SimpleDateFormat("EEE", Locale.getDefault()).format(dates.get(position).getTime()));
        binding.dateTv.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(dates.get(position).getTime()));
        Utils.setTint(binding.dateTvBg, themeColor);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
