package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month page of the symptom calendar: the selected day gets a rounded square, a day with symptoms
 * or a note gets a dot under its number.
 */
public class SymptomsMonthView extends MonthView {

    public SymptomsMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // A square around the number, clear of the dot below it.
        float half = mItemHeight * 0.3f;
        float cx = x + mItemWidth / 2f;
        float cy = y + mItemHeight / 2f;
        canvas.drawRoundRect(cx - half, cy - half, cx + half, cy + half, half / 3, half / 3, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.9f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y, paint);
    }
}
