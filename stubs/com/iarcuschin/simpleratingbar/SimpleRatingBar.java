// Stand-in for the SimpleRatingBar view library (not served here): five plain stars, filled up
// to the rating; a touch or drag sets the rating in whole stars.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public SimpleRatingBar(Context context) { this(context, null); }

    public SimpleRatingBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * The attrs go only to View, so star count, rating and step size in XML are not read, unlike
     * the library.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(3f);
    }

    public float getRating() { return rating; }

    public void setRating(float value) {
        rating = Math.max(0, Math.min(STARS, value));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            setRating((float) Math.ceil(event.getX() * STARS / getWidth()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float radius = Math.max(1f, Math.min(cell, getHeight()) / 2f - 4f);
        for (int i = 0; i < STARS; i++) {
            boolean filled = i < rating;
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(filled ? Color.rgb(255, 193, 7) : Color.GRAY);
            // Each star is drawn as a circle, unlike the library, which draws star shapes.
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
