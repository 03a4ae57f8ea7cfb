// Stand-in for com.iarcuschin.simpleratingbar.SimpleRatingBar (not served by any registry here): five
// stars, inflatable from XML, with only what the app's callers use. A touch sets the rating in half
// stars (0.5 to 5); on release the listener hears it with fromUser true.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;
    private OnRatingBarChangeListener mListener;

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFB300);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        mListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(5 * star, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    /** One star centred in the first fifth of the view, built from its ten corners. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float radius = Math.min(w / 5f, h) * 0.45f;
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = w / 10f + (float) (r * Math.cos(angle));
            float y = h / 2f + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float halves = (float) Math.ceil(event.getX() * 10 / getWidth());
        mRating = Math.max(0.5f, Math.min(5f, halves / 2));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onRatingChanged(this, mRating, true);
        }
        return true;
    }

    /** Each star is outlined, and filled as far as the rating reaches into it. */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 5f;
        for (int i = 0; i < 5; i++) {
            canvas.save();
            canvas.translate(i * width, 0);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(mStar, mPaint);
            canvas.clipRect(0, 0, width * Math.max(0, Math.min(1, mRating - i)), getHeight());
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mStar, mPaint);
            canvas.restore();
        }
    }
}
