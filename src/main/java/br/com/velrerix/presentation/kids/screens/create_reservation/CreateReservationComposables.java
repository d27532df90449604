/*
 * Holds three Compose lambdas for the warning, success and error icons. Each wraps the singleton
 * renderer of the same kind and is created once, when the class loads. Callers read them through
 * the static fields or through the getters on INSTANCE.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class CreateReservationComposables {

    /**
     * The singleton lets callers reach the icons through getters as well as through the static
     * fields.
     */
    public static final CreateReservationComposables INSTANCE = new CreateReservationComposables();

    public static Function2 warningIcon = ComposableLambdaKt.composableLambdaInstance(1978864165, false, WarningIconComposable.INSTANCE);
    public static Function2 successIcon = ComposableLambdaKt.composableLambdaInstance(-2115879947, false, SuccessIconComposable.INSTANCE);
    public static Function2 errorIcon = ComposableLambdaKt.composableLambdaInstance(1163135535, false, ErrorIconComposable.INSTANCE);

    public final Function2 getWarningIcon() {
        return warningIcon;
    }

    public final Function2 getSuccessIcon() {
        return successIcon;
    }

    public final Function2 getErrorIcon() {
        return errorIcon;
    }
}
