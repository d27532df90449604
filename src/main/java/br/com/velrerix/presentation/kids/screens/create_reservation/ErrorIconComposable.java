package br.com.velrerix.presentation.kids.screens.create_reservation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import br.com.velrerix.R;

import eq.o_2;

import kotlin.Unit;

import q0.c_2;
import q0.f_2;

public final class ErrorIconComposable
        implements o_2 {
    public static final ErrorIconComposable INSTANCE = new ErrorIconComposable();

    /**
     * Draws the error icon at 48 in the error colour, with no content description.
     */
    public final void renderErrorIcon(Composer it, int $changed) {
        // draw unless nothing changed and the composer allows skipping
        if (($changed & 0xB) != 2 ||
                !it.i()) {
            // Fixed 48 size, applied through SizeKt.t.
            Modifier iconModifier = SizeKt.t(Modifier.Companion, w0.i_2.i(48));
            IconKt.a(f_2.d(R.drawable.ic_error, it, 0),
                    null,
                    iconModifier,
                    c_2.a(R.color.error, it, 0), it, 440, 0);
        } else {
            it.K();
        }
    }

    /**
     * Bridges the two-argument lambda call to the renderer; changed must be a Number.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderErrorIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
