/*
 * Builds the success icon once when the class loads, as a composable lambda around
 * QrCodeSuccessIconComposable's singleton, and hands out that same instance through its getter.
 */
package br.com.velrerix.presentation.kids.screens.qr_code;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class QrCodeComposables {
   public static final QrCodeComposables INSTANCE;
   public static Function2 successIconContent;

   static {
      QrCodeComposables instance = new QrCodeComposables();
      INSTANCE = instance;
      successIconContent = ComposableLambdaKt.composableLambdaInstance(14909649, false, QrCodeSuccessIconComposable.INSTANCE);
   }

   public final Function2 getSuccessIconContent() {
      return successIconContent;
   }
}
