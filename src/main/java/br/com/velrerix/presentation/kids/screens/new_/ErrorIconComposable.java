package br.com.velrerix.presentation.kids.screens.new_;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.core.content.ContextCompat;

import br.com.velrerix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton that draws the error icon.
 */
public final class ErrorIconComposable implements Function2 {
   public static final ErrorIconComposable INSTANCE;

   static {
      ErrorIconComposable instance = new ErrorIconComposable();
      INSTANCE = instance;
   }

   public final void renderErrorIcon(Composer composer, int changed) {
      // Draws nothing new when the inputs are unchanged and skipping is allowed
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // An Image tinted through a colour filter: Java cannot name the Kotlin Icon, whose Color
         // parameter gives it a mangled name, nor the dp size; the drawable keeps its own size.
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_error, composer, 0), null, Modifier.Companion, null, null, 0f,
               AndroidColorFilter_androidKt.asComposeColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.error), PorterDuff.Mode.SRC_IN)),
               composer, 0, 0x38);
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
