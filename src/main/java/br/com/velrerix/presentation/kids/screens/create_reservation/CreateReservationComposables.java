package br.com.velrerix.presentation.kids.screens.create_reservation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import eq.o_2;

/**
 * Holds the three status icons as composable lambdas, each created once when the class loads.
 */
public final class CreateReservationComposables {

    public static final CreateReservationComposables INSTANCE = new CreateReservationComposables();

    /**
     * Each lambda wraps a singleton icon renderer; the integer is the key passed to
     * composableLambdaInstance.
     */
    public static o_2 warningIcon = ComposableLambdaKt.composableLambdaInstance(1978864165, false, WarningIconComposable.INSTANCE);
    public static o_2 successIcon = ComposableLambdaKt.composableLambdaInstance(-2115879947, false, SuccessIconComposable.INSTANCE);
    public static o_2 errorIcon = ComposableLambdaKt.composableLambdaInstance(1163135535, false, ErrorIconComposable.INSTANCE);

    public final o_2 getWarningIcon() {
        return warningIcon;
    }

    public final o_2 getSuccessIcon() {
        return successIcon;
    }

    public final o_2 getErrorIcon() {
        return errorIcon;
    }
}
