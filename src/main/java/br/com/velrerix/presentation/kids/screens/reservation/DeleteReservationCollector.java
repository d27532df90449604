/*
 * A static helper with no instances that runs a Kotlin lambda from Java.
 */
package br.com.velrerix.presentation.kids.screens.reservation;

import kotlin.jvm.functions.Function1;

/**
 * Applies the condition of a {@link DeleteReservationPredicate} to one reservation.
 */
final class DeleteReservationCollector {
   private DeleteReservationCollector() {
   }

   @SuppressWarnings("unchecked")
   static boolean matches(Function1 condition, Object item) {
      // A null or non-Boolean result throws here.
      return (Boolean) condition.invoke(item);
   }
}
