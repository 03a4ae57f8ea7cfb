// Stand-in for com.haibin.calendarview.CalendarView (not served by any registry here): a month
// calendar, inflatable from XML, with only what the app's callers use. It shows a row of day names
// over a MonthView page, starts on today's month with today selected, reports taps and month moves,
// and marks the days given to addSchemeDate.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private MonthView mMonthView;
    private int mYear, mMonth;
    private Calendar mSelected;
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** month is 1-based. */
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setText(names[i]);
            name.setGravity(Gravity.CENTER);
            weekBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        mSelected = day(java.util.Calendar.getInstance());
        mYear = mSelected.getYear();
        mMonth = mSelected.getMonth();
        useMonthView(new DefaultMonthView(context));
    }

    /** Draws the pages with cls, which needs a public (Context) constructor. */
    public final void setMonthView(Class<?> cls) {
        try {
            useMonthView((MonthView) cls.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void useMonthView(MonthView monthView) {
        if (mMonthView != null) {
            removeView(mMonthView);
        }
        mMonthView = monthView;
        monthView.mParent = this;
        addView(monthView);
        update();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void scrollToNext(boolean smoothScroll) {
        scrollMonths(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        scrollMonths(-1);
    }

    /** Marks the day of calendar (year, month and day count) in its scheme colour. */
    public final void addSchemeDate(Calendar calendar) {
        mSchemeDates.put(calendar.toString(), calendar);
        update();
    }

    public final void removeSchemeDate(Calendar calendar) {
        mSchemeDates.remove(calendar.toString());
        update();
    }

    public final void clearSchemeDate() {
        mSchemeDates.clear();
        update();
    }

    /** A month move selects today in today's month and day 1 in any other, as the library does. */
    private void scrollMonths(int months) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        Calendar today = day(calendar);
        calendar.set(mYear, mMonth - 1 + months, 1);
        Calendar first = day(calendar);
        show(first.getYear() == today.getYear() && first.getMonth() == today.getMonth() ? today : first);
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    void onDayClick(Calendar calendar) {
        show(calendar);
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(mSelected, true);
        }
    }

    /** Selects the day, turning to its month first if another is shown. */
    private void show(Calendar selected) {
        boolean monthChanged = selected.getYear() != mYear || selected.getMonth() != mMonth;
        mYear = selected.getYear();
        mMonth = selected.getMonth();
        mSelected = selected;
        update();
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mYear, mMonth);
        }
    }

    /** Rebuilds the 42 days of the shown month's page, from the Sunday on or before day 1. */
    private void update() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        String today = day(calendar).toString();
        calendar.set(mYear, mMonth - 1, 1);
        calendar.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - calendar.get(java.util.Calendar.DAY_OF_WEEK));
        mMonthView.mItems.clear();
        mMonthView.mCurrentItem = -1;
        for (int i = 0; i < 42; i++) {
            Calendar item = day(calendar);
            item.currentMonth = item.getMonth() == mMonth;
            item.currentDay = item.toString().equals(today);
            Calendar scheme = mSchemeDates.get(item.toString());
            if (scheme != null) {
                item.scheme = true;
                item.setSchemeColor(scheme.getSchemeColor());
            }
            if (item.toString().equals(mSelected.toString())) {
                mMonthView.mCurrentItem = i;
                mSelected = item;
            }
            mMonthView.mItems.add(item);
            calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.invalidate();
    }

    private static Calendar day(java.util.Calendar calendar) {
        Calendar day = new Calendar();
        day.setYear(calendar.get(java.util.Calendar.YEAR));
        day.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        day.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    /** Used without setMonthView: plain numbers, a filled circle in the scheme colour on marked days, a filled grey circle on the selected day. */
    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.45f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.36f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = hasScheme ? mSchemeTextPaint : isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y, paint);
        }
    }
}
