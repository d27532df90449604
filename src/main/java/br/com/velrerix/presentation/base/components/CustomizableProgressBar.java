/*
 * A ProgressBar built with the platform's horizontal style as its default style attribute, so it
 * draws a bar rather than a spinner.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar. */
public class CustomizableProgressBar extends ProgressBar {

    public CustomizableProgressBar(Context context) {
        this(context, null);
    }

    public CustomizableProgressBar(Context context, AttributeSet attrs) {
        // The one-argument constructor calls this one, so bars built in code and from XML get the
        // same style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
