/*
 * Passes each of the three standard view constructors straight to FrameLayout, so the card can be
 * built in code or inflated from XML, with or without a default style attribute.
 */
package br.com.velrerix.presentation.base.components.ticket_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The ticket-shaped card that holds a ticket's content. */
public class TicketView extends FrameLayout {

    public TicketView(Context context) {
        super(context);
    }

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
