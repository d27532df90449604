/*
 * Builds a horizontal stepper in code: a minus Button, a centred TextView and a plus Button. Taps
 * go through change, which keeps the value in range and then notifies the listener. setAmount
 * updates the value and the text with no range check and no callback, so callers can set a value
 * without triggering the listener.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A minus button, the amount and a plus button; the amount stays between 0 and the maximum (-1 is no maximum). */
public class PickAmountView extends LinearLayout {

    public interface OnAmountChange {
        void onAmountChange(int amount);
    }

    private final TextView amountText;
    private int amount;
    /**
     * -1 means there is no upper limit; any value of 0 or more is a maximum.
     */
    private int maxAmount = -1;
    private OnAmountChange onAmountChange;

    public PickAmountView(Context context) {
        this(context, null);
    }

    public PickAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        amountText = new TextView(context);
        amountText.setGravity(Gravity.CENTER);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(amountText);
        addView(plus);
        minus.setOnClickListener(v -> change(amount - 1));
        plus.setOnClickListener(v -> change(amount + 1));
        // Shows the starting 0 before any setAmount call.
        amountText.setText(String.valueOf(amount));
    }

    private void change(int newAmount) {
        // A step below 0, or above a non-negative maximum, is dropped with no callback. With a
        // maximum of 3 and an amount of 3, plus does nothing; with -1, any non-negative amount is
        // allowed.
        if (newAmount < 0 || (maxAmount >= 0 && newAmount > maxAmount)) return;
        setAmount(newAmount);
        // The listener hears only changes that come from taps, after the text has been updated.
        if (onAmountChange != null) onAmountChange.onAmountChange(newAmount);
    }

    public void setAmount(int amount) {
        this.amount = amount;
        amountText.setText(String.valueOf(amount));
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setOnAmountChange(OnAmountChange onAmountChange) {
        this.onAmountChange = onAmountChange;
    }
}
