/*
 * Builds two shared composable lambdas once, when the class loads, one around ErrorIconComposable
 * and one around SuccessIconComposable, and exposes each through its own getter.
 */
package br.com.velrerix.presentation.kids.screens.new_;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class NewScreenComposables {
   public static final NewScreenComposables INSTANCE;
   public static Function2 errorIconContent;
   public static Function2 successIconContent;

   static {
      NewScreenComposables instance = new NewScreenComposables();
      INSTANCE = instance;
      errorIconContent = ComposableLambdaKt.composableLambdaInstance(-1302098216, false, ErrorIconComposable.INSTANCE);
      successIconContent = ComposableLambdaKt.composableLambdaInstance(-1634333041, false, SuccessIconComposable.INSTANCE);
   }

   /**
    * Returns the static field itself, so a caller sees any value assigned to it after class load.
    */
   public final Function2 getErrorIconContent() {
      return errorIconContent;
   }

   public final Function2 getSuccessIconContent() {
      return successIconContent;
   }
}
