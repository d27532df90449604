/*
 * Wraps a horizontal platform ProgressBar that fills the width, and keeps the fractional progress
 * alongside the bar's integer scale of 0 to 100.
 */
package br.com.velrerix.presentation.profile.custom_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.velrerix.R;

/**
 * The profile's completion bar: progress is a fraction from 0 to 1; the status colours the bar,
 * the primary colour when the profile is fine and the error colour when fields are pending.
 */
public class CustomProgressBar extends FrameLayout {
    private final ProgressBar bar;
    private float progress;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 lets setProgress turn the fraction into a percentage.
        bar.setMax(100);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // The fraction is scaled and truncated: 0.456 gives 45 and 1.0 gives 100. The bar clamps
        // values outside 0 to 1, while getProgress still returns the raw value.
        bar.setProgress((int) (progress * 100));
    }

    public void setStatus(boolean ok) {
        bar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), ok ? R.color.primary : R.color.error)));
    }
}
