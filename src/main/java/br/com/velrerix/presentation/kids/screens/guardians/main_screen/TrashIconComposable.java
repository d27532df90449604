package br.com.velrerix.presentation.kids.screens.guardians.main_screen;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import br.com.velrerix.R;

import functions.BeanFactory;

import kotlin.Unit;

import resources.PainterResources;

/**
 * Stateless singleton that draws the trash can icon, tinted with a colour from the current
 * MaterialTheme palette.
 */
public final class TrashIconComposable implements BeanFactory {
   public static final TrashIconComposable INSTANCE;

   static {
      TrashIconComposable instance = new TrashIconComposable();
      INSTANCE = instance;
   }

   public final void renderTrashIcon(Composer $composer, int $changed) {
      // Skips drawing when the inputs are unchanged and skipping is allowed
      if (($changed & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         int iconId = R.drawable.ic_trash_can;
         Painter painter = PainterResources.painterResource(iconId, $composer, 0);
         long tint = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).e();
         // The content description is null, so the icon has no spoken label. The flag 4 leaves the
         // modifier at its default.
         IconKt.a(painter, (String)null, (Modifier)null, tint, $composer, 56, 4);
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Adapts the generic two-argument call into a typed Compose call; the result is always Unit.
      renderTrashIcon((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
