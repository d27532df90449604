/*
 * Lists the warnings for the reservation screen, each paired with the string resource for its
 * message. None uses the empty string resource to mean no warning.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.ui;

import br.com.velrerix.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReservationWarnings {
    NoClassrooms(R.string.kids_reservation_no_class_warning),
    NoAvailableClassrooms(R.string.kids_reservation_no_available_classroom_warning),
    None(R.string.empty);
    private final int stringRes;
    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ReservationWarnings(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

}
