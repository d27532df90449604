package br.com.velrerix.presentation.kids.screens.qr_code;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.BeanFactory;

/**
 * Holds the shared success icon content for the QR code screen.
 */
public final class QrCodeComposables {
   public static final QrCodeComposables INSTANCE;
   public static BeanFactory successIconContent;

   static {
      QrCodeComposables instance = new QrCodeComposables();
      INSTANCE = instance;
      // Created once when the class loads and shared by all callers; the key is unique to this
      // lambda.
      successIconContent = ComposableLambdaKt.composableLambdaInstance(14909649, false, QrCodeSuccessIconComposable.INSTANCE);
   }

   public final BeanFactory getSuccessIconContent() {
      return successIconContent;
   }
}
