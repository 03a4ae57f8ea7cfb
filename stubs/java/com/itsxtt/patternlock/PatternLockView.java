// Stand-in for com.itsxtt.patternlock.PatternLockView (not served by any registry here): a 3x3 grid of
// dots, inflatable from XML, with only what the app's callers use. A drag joins the dots it passes
// over; on release onComplete gets their ids (0-8, row by row) in order. A false answer shows the
// joined dots in the error colour for a moment, then the grid resets.
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {
    private static final int ERROR_DURATION = 800;
    private final ArrayList<Integer> mSelected = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mReset = this::reset;
    private OnPatternListener mListener;
    private boolean mError;
    private float mX, mY;

    public interface OnPatternListener {
        /** Returns whether the pattern is right; false shows the error state. */
        boolean onComplete(ArrayList<Integer> ids);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(dp(4));
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(240), widthMeasureSpec), resolveSize((int) dp(240), heightMeasureSpec));
    }

    private float centerX(int id) {
        return (id % 3 + 0.5f) * getWidth() / 3;
    }

    private float centerY(int id) {
        return (id / 3 + 0.5f) * getHeight() / 3;
    }

    /** The dot under (x, y), or -1 if the point is not within a third of a cell of a dot. */
    private int hit(float x, float y) {
        for (int id = 0; id < 9; id++) {
            if (Math.hypot(x - centerX(id), y - centerY(id)) < Math.min(getWidth(), getHeight()) / 9f) {
                return id;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int id = hit(event.getX(), event.getY());
        mX = event.getX();
        mY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (id < 0) {
                    return false;
                }
                removeCallbacks(mReset);
                reset();
                join(id);
                break;
            case MotionEvent.ACTION_MOVE:
                if (id >= 0 && !mSelected.contains(id)) {
                    join(id);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null && mListener.onComplete(new ArrayList<>(mSelected))) {
                    reset();
                } else {
                    mError = true;
                    invalidate();
                    postDelayed(mReset, ERROR_DURATION);
                }
                break;
        }
        return true;
    }

    private void join(int id) {
        mSelected.add(id);
        invalidate();
    }

    private void reset() {
        mSelected.clear();
        mError = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int joined = mError ? 0xFFF44336 : 0xFF3F51B5;
        mPaint.setColor(joined);
        for (int i = 1; i < mSelected.size(); i++) {
            canvas.drawLine(centerX(mSelected.get(i - 1)), centerY(mSelected.get(i - 1)),
                    centerX(mSelected.get(i)), centerY(mSelected.get(i)), mPaint);
        }
        if (!mError && !mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mX, mY, mPaint);
        }
        for (int id = 0; id < 9; id++) {
            boolean selected = mSelected.contains(id);
            mPaint.setColor(selected ? joined : 0xFF9E9E9E);
            canvas.drawCircle(centerX(id), centerY(id), dp(selected ? 12 : 8), mPaint);
        }
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
