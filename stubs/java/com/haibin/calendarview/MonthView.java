// Stand-in for com.haibin.calendarview.MonthView (not served by any registry here): one month page
// of the CalendarView stand-in, 6 rows of 7 days from Sunday. The base lays out the cells, keeps the
// paints and turns a tap into a day; a subclass draws each day through the three hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint;
    protected Paint mSelectedPaint, mSchemePaint;

    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();
    int mCurrentItem = -1;

    public MonthView(Context context) {
        super(context);
        // Row height and paint colours are fixed values in this stub; in the library, MonthView
        // takes them from the CalendarView's XML attributes.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        mCurMonthTextPaint = textPaint(0xFF111111);
        mOtherMonthTextPaint = textPaint(0xFFBDBDBD);
        mCurDayTextPaint = textPaint(0xFFE91E63);
        mSelectTextPaint = textPaint(0xFFFFFFFF);
        mSchemeTextPaint = textPaint(0xFFFFFFFF);
        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setColor(0xFF616161);
        mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        return paint;
    }

    /** Draws the selected day's background; returning true lets a marked selected day get its mark too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 6 * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int d = 0; d < mItems.size(); d++) {
            Calendar calendar = mItems.get(d);
            int x = d % 7 * mItemWidth;
            int y = d / 7 * mItemHeight;
            boolean isSelected = d == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFF607D8B);
                if (!isSelected || onDrawSelected(canvas, calendar, x, y, true)) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && event.getX() >= 0 && event.getY() >= 0) {
            int column = (int) (event.getX() / mItemWidth);
            int d = (int) (event.getY() / mItemHeight) * 7 + column;
            if (column < 7 && d < mItems.size()) {
                mParent.onDayClick(mItems.get(d));
            }
        }
        return true;
    }
}
