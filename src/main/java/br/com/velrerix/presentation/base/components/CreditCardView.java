/*
 * Builds a vertical form in code from four plain EditTexts for the number, holder, month and year.
 * Each has a hint from string resources and a keyboard to match. getCardData turns their text into
 * a CardData only when basic checks pass, and clear empties all four so that the same form can
 * take another card.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.velrerix.R;
import br.com.velrerix.domain.model.payment.Flag;
import payment.CardData;

/** The form where a credit card is typed in: its number, the holder's name and the expiry. */
public class CreditCardView extends LinearLayout {
    private EditText number;
    private EditText holder;
    private EditText month;
    private EditText year;

    public CreditCardView(Context context) {
        super(context);
        init();
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        number = field(R.string.payment_card_number, InputType.TYPE_CLASS_NUMBER);
        // Caps-characters input makes the keyboard offer upper-case letters for the holder's name.
        holder = field(R.string.payment_card_holder, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        month = field(R.string.payment_card_month, InputType.TYPE_CLASS_NUMBER);
        year = field(R.string.payment_card_year, InputType.TYPE_CLASS_NUMBER);
    }

    private EditText field(int hint, int inputType) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    /** The card typed in, or null while its number (four digits at least, as the card list shows the last four), holder or expiry is missing. */
    public CardData getCardData() {
        // Every non-digit, such as a space or a dash, is dropped: "4111 1111-1111" becomes
        // "411111111111".
        String digits = number.getText().toString().replaceAll("\\D", "");
        String name = holder.getText().toString().trim();
        int expirationMonth = toInt(month.getText().toString());
        int expirationYear = toInt(year.getText().toString());
        // The month must be 1 to 12 and the year at least 1. A blank or non-numeric month or year
        // parses to 0 and fails the check.
        if (digits.length() < 4 || name.isEmpty() || expirationMonth < 1 || expirationMonth > 12 || expirationYear < 1) {
            return null;
        }
        // Flag.UNKNOWN goes in because the form does not ask for the card's brand.
        return new CardData(null, digits, name, expirationMonth, expirationYear, Flag.UNKNOWN, null);
    }

    /** Empties the form once its card is saved. */
    public void clear() {
        // Setting null empties each field.
        number.setText(null);
        holder.setText(null);
        month.setText(null);
        year.setText(null);
    }

    /**
     * Surrounding spaces are trimmed; blank or non-numeric text such as "" or "ab" becomes 0,
     * which getCardData treats as missing.
     */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
