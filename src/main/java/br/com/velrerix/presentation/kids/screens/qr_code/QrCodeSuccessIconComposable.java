package br.com.velrerix.presentation.kids.screens.qr_code;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import br.com.velrerix.R;

import functions.BeanFactory;

import kotlin.Unit;

import resources.ColorResourceLoader;
import resources.PainterResources;

import unit.Dimensions;

/**
 * Stateless singleton that draws the success icon on the QR code screen.
 */
public final class QrCodeSuccessIconComposable implements BeanFactory {
   public static final QrCodeSuccessIconComposable INSTANCE;

   static {
      QrCodeSuccessIconComposable instance = new QrCodeSuccessIconComposable();
      INSTANCE = instance;
   }

   public final void renderSuccessIcon(Composer $composer, int $changed) {
      // Skips drawing when the inputs are unchanged and skipping is allowed
      if (($changed & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Uses the same 48 dp size and success tint as the new-kid success icon, so both screens
         // look alike.
         Modifier modifier = SizeKt.t((Modifier)Modifier.Companion, Dimensions.dp(48));
         int iconId = R.drawable.ic_success;
         int tint = R.color.success;
         IconKt.a(PainterResources.painterResource(iconId, $composer, 0), (String)null, modifier, ColorResourceLoader.colorResource(tint, $composer, 0), $composer, 440, 0);
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts assume the caller passes a Composer and a Number; any other types throw
      // ClassCastException.
      renderSuccessIcon((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
