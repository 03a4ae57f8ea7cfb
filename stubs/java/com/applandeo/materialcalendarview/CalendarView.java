// Stand-in for com.applandeo.materialcalendarview.CalendarView (not served by any registry here): the
// one-day picker the app inflates from XML, with only what its callers use. A header with the month
// and two arrows sits over the month's days; today is picked until the user taps another day.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mShown;
    private final TextView mTitle;
    private final LinearLayout mDays;
    private OnCalendarPageChangeListener mForwardListener, mPreviousListener;

    /**
     * The XML attributes reach only LinearLayout here, while the real CalendarView also reads its
     * own attributes from them, such as the picker type and colors.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSelected.set(mSelected.get(Calendar.YEAR), mSelected.get(Calendar.MONTH), mSelected.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        mShown = (Calendar) mSelected.clone();
        mShown.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        TextView previous = text("\u2039");
        mTitle = text("");
        TextView next = text("\u203A");
        previous.setTextSize(24);
        next.setTextSize(24);
        // Months turn here only by the arrows; the real view also turns them by swiping its pager.
        previous.setOnClickListener(v -> turnPage(-1, mPreviousListener));
        next.setOnClickListener(v -> turnPage(1, mForwardListener));
        header.addView(previous, new LayoutParams(dp(48), dp(48)));
        header.addView(mTitle, new LayoutParams(0, dp(48), 1));
        header.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(header);

        LinearLayout weekBar = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            weekBar.addView(text(names[i]), new LayoutParams(0, dp(32), 1));
        }
        addView(weekBar);
        mDays = new LinearLayout(context);
        mDays.setOrientation(VERTICAL);
        addView(mDays);
        show();
    }

    /** The picked day at midnight. */
    public Calendar getFirstSelectedDate() {
        return (Calendar) mSelected.clone();
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        mForwardListener = listener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        mPreviousListener = listener;
    }

    private void turnPage(int months, OnCalendarPageChangeListener listener) {
        mShown.add(Calendar.MONTH, months);
        show();
        if (listener != null) {
            listener.onChange();
        }
    }

    /** Lays out the shown month in weeks from Sunday; only its own days get a number and take taps. */
    private void show() {
        mTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(mShown.getTime()));
        mDays.removeAllViews();
        Calendar day = (Calendar) mShown.clone();
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                TextView cell = text("");
                if (day.get(Calendar.MONTH) == mShown.get(Calendar.MONTH)) {
                    long time = day.getTimeInMillis();
                    cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                    cell.setOnClickListener(v -> {
                        mSelected.setTimeInMillis(time);
                        show();
                    });
                    if (time == mSelected.getTimeInMillis()) {
                        GradientDrawable circle = new GradientDrawable();
                        circle.setShape(GradientDrawable.OVAL);
                        circle.setColor(0xFFE91E63);
                        cell.setBackground(circle);
                        cell.setTextColor(Color.WHITE);
                    }
                }
                week.addView(cell, new LayoutParams(0, dp(40), 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            mDays.addView(week);
        }
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
