package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The form where a credit card is typed in. */
public class CreditCardView extends LinearLayout {

    public CreditCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
