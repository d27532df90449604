package br.com.velrerix.presentation.kids.screens.new_;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import br.com.velrerix.R;

import functions.BeanFactory;

import kotlin.Unit;

import resources.ColorResourceLoader;
import resources.PainterResources;

import unit.Dimensions;

/**
 * Stateless singleton that draws the success icon.
 */
public final class SuccessIconComposable implements BeanFactory {
   public static final SuccessIconComposable INSTANCE;

   static {
      SuccessIconComposable instance = new SuccessIconComposable();
      INSTANCE = instance;
   }

   public final void renderSuccessIcon(Composer $composer, int $changed) {
      // Skips drawing when the inputs are unchanged and skipping is allowed
      if (($changed & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         int iconId = R.drawable.ic_success;
         Painter painter = PainterResources.painterResource(iconId, $composer, 0);
         int colorId = R.color.success;
         long tint = ColorResourceLoader.colorResource(colorId, $composer, 0);
         // Same layout as the error icon: a 48 dp square, tinted with the success colour resource
         // and with no content description.
         IconKt.a(painter, (String)null, SizeKt.t((Modifier)Modifier.Companion, Dimensions.dp(48)), tint, $composer, 440, 0);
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
