/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate: test passes the
 * stored function and the element to DeleteReservationCollector.matches, and and, negate and or
 * forward to Predicate's defaults.
 */
package br.com.velrerix.presentation.kids.screens.reservation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DeleteReservationPredicate implements Predicate {
   public final Function1 condition;

   public DeleteReservationPredicate(Function1 condition) {
      this.condition = condition;
   }

   @Override
   public final boolean test(Object p) {
      return DeleteReservationCollector.matches(this.condition, p);
   }

   public Predicate and(Predicate other) {
      return Predicate.super.and(other);
   }

   public Predicate negate() {
      return Predicate.super.negate();
   }

   public Predicate or(Predicate other) {
      return Predicate.super.or(other);
   }
}
