/*
 * Stands in for com.shuhart.stepview.StepView, a row of numbered steps with the current one marked:
 * only the members the app calls (setSteps, go, setOnStepClickListener). Each step is a text view;
 * the current one is selected, and a click on a step hands its index to the listener.
 */
package com.shuhart.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class StepView extends LinearLayout {

    public interface OnStepClickListener {
        void onStepClick(int step);
    }

    private OnStepClickListener onStepClickListener;
    private int currentStep;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            final int step = i;
            TextView view = new TextView(getContext());
            // Steps are plain text views labelled "1. name"; the library draws numbered circles
            // with the names beside them.
            view.setText((i + 1) + ". " + steps.get(i));
            view.setPadding(16, 16, 16, 16);
            view.setOnClickListener(v -> {
                if (onStepClickListener != null) onStepClickListener.onStepClick(step);
            });
            addView(view);
        }
        go(currentStep, false);
    }

    /**
     * Unlike the library, animate is ignored: selection changes at once.
     */
    public void go(int step, boolean animate) {
        currentStep = step;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == step);
    }

    public void setOnStepClickListener(OnStepClickListener listener) {
        onStepClickListener = listener;
    }
}
