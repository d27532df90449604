/*
 * Replaces ViewPager's private mScroller, by reflection, with a Scroller that ignores the duration
 * the pager asks for and uses its own. That duration is 250 ms unless setDurationScroll changes
 * it. If the swap fails, setDurationScroll changes only a scroller the pager never uses.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/** A view pager whose page changes scroll over a set duration. */
public class ViewPagerCustomDuration extends ViewPager {

    private final DurationScroller scroller;

    public ViewPagerCustomDuration(Context context) {
        this(context, null);
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new DurationScroller(context);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // The pager keeps its own scroller and duration.
        }
    }

    /** The duration of a page change, in milliseconds. */
    public void setDurationScroll(int millis) {
        scroller.duration = millis;
    }

    private static final class DurationScroller extends Scroller {
        /**
         * Quintic ease-out: t from 0 to 1 maps to (t - 1)^5 + 1, fast at first and slow at the
         * end; t = 0.5 gives 0.96875.
         */
        private static final Interpolator INTERPOLATOR = t -> {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        };

        /**
         * In milliseconds; it is read when each scroll starts, so a change affects only later page
         * changes.
         */
        int duration = 250;

        DurationScroller(Context context) {
            super(context, INTERPOLATOR);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
            // Every scroll the pager starts gets the set duration, whatever its distance.
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
