/*
 * Draws one circle per adapter page of the attached ViewPager, left to right with a one-radius gap
 * between them, and redraws when the pager selects a page. Each circle is painted with pagePaint,
 * outlined with strokePaint when the stroke width is above zero, and the current page's circle is
 * then filled with fillPaint on top. setRadius and setViewPager request a new measure; the colour
 * and stroke-width setters only redraw.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** A row of circles, one per page of a view pager, the current one filled. */
public class CirclePageIndicator extends View {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels; zero until setRadius is called, which makes every circle empty.
     */
    private float radius;
    private ViewPager viewPager;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Redrawing on selection moves the filled circle to the new current page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // The page count may differ from the previous pager's, so the width is measured again.
        requestLayout();
    }

    private int pageCount() {
        // No pager, or a pager without an adapter, counts as zero pages. The view then measures to
        // its padding plus the stroke, and onDraw draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        float stroke = strokePaint.getStrokeWidth();
        // Each circle takes 2r, each gap between neighbours r, plus the stroke once. With 4 pages,
        // radius 8 and stroke 2, that is 64 + 24 + 2 = 90 px plus padding, which resolveSize then
        // fits to the parent's spec.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + stroke);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + stroke);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        // Half the stroke width is added so the first circle's outline is not cut off at the top
        // and left edges.
        float cy = getPaddingTop() + radius + strokePaint.getStrokeWidth() / 2;
        float cx = getPaddingLeft() + radius + strokePaint.getStrokeWidth() / 2;
        for (int i = 0; i < count; i++) {
            // Centres are 3r apart, one diameter plus the gap counted in onMeasure; radius 8 puts
            // them at cx, cx + 24, cx + 48.
            float x = cx + i * 3 * radius;
            canvas.drawCircle(x, cy, radius, pagePaint);
            if (strokePaint.getStrokeWidth() > 0) canvas.drawCircle(x, cy, radius, strokePaint);
            // Filled after the page colour and the outline, so the current circle's fill covers
            // both.
            if (i == viewPager.getCurrentItem()) canvas.drawCircle(x, cy, radius, fillPaint);
        }
    }
}
