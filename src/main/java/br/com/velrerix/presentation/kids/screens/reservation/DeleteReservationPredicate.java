package br.com.velrerix.presentation.kids.screens.reservation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin condition as a java.util Predicate so it can be used with collection filtering.
 */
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
      // The default methods are routed through the desugaring helper so they also work on older
      // Android runtimes.
      return Predicate$_CC.$default$and(this, other);
   }

   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }
}
