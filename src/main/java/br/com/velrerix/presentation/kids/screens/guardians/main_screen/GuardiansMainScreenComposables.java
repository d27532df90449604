/*
 * Holds the trash icon as one composable lambda, built once in the static initializer around
 * TrashIconComposable's singleton and handed out through a getter, so every caller gets the same
 * instance.
 */
package br.com.velrerix.presentation.kids.screens.guardians.main_screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GuardiansMainScreenComposables {
   public static final GuardiansMainScreenComposables INSTANCE;
   public static Function2 trashIconContent;

   static {
      GuardiansMainScreenComposables instance = new GuardiansMainScreenComposables();
      INSTANCE = instance;
      trashIconContent = ComposableLambdaKt.composableLambdaInstance(-1688337474, false, TrashIconComposable.INSTANCE);
   }

   public final Function2 getTrashIconContent() {
      return trashIconContent;
   }
}
