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
 * Stateless singleton that draws the error icon.
 */
public final class ErrorIconComposable implements BeanFactory {
   public static final ErrorIconComposable INSTANCE;

   static {
      ErrorIconComposable instance = new ErrorIconComposable();
      INSTANCE = instance;
   }

   public final void renderErrorIcon(Composer $composer, int $changed) {
      // Skips drawing when the inputs are unchanged and skipping is allowed
      if (($changed & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         int iconId = R.drawable.ic_error;
         Painter painter = PainterResources.painterResource(iconId, $composer, 0);
         int colorId = R.color.error;
         long tint = ColorResourceLoader.colorResource(colorId, $composer, 0);
         // Fixes the icon at a 48 dp square, tints it with a colour resource, and passes null as
         // the content description.
         IconKt.a(painter, (String)null, SizeKt.t((Modifier)Modifier.Companion, Dimensions.dp(48)), tint, $composer, 440, 0);
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The casts assume the caller passes a Composer and a Number; any other types throw
      // ClassCastException.
      renderErrorIcon((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
