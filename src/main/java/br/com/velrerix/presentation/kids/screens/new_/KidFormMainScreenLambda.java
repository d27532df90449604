/*
 * Captures the twelve arguments of a kid form field call and replays them unchanged into
 * KidFormMainScreenKt.recomposeKidFormMainScreen, together with the composer and the int flags
 * passed to invoke.
 */
package br.com.velrerix.presentation.kids.screens.new_;

import androidx.compose.runtime.Composer;

import functions.BeanFactory;
import functions.ParametersProvider;

import kotlin.jvm.functions.Function1;

public final class KidFormMainScreenLambda implements BeanFactory {
   public final BeanFactory content;
   public final String label;
   public final String description;
   public final boolean enabled;
   public final Function1 onValueChange;
   public final String hint;
   public final ParametersProvider leadingContent;
   public final String helperText;
   public final ParametersProvider trailingContent;
   public final ParametersProvider bottomContent;
   public final int maxLength;
   public final int maxLines;

   /**
    * Each argument is stored as given, with no null checks, so a later invoke sees exactly these
    * values.
    */
   public KidFormMainScreenLambda(BeanFactory content, String label, String description, boolean enabled, Function1 onValueChange, String hint, ParametersProvider leadingContent, String helperText, ParametersProvider trailingContent, ParametersProvider bottomContent, int maxLength, int maxLines) {
      this.content = content;
      this.label = label;
      this.description = description;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.hint = hint;
      this.leadingContent = leadingContent;
      this.helperText = helperText;
      this.trailingContent = trailingContent;
      this.bottomContent = bottomContent;
      this.maxLength = maxLength;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException; the result
      // of the call is returned as it is.
      return KidFormMainScreenKt.recomposeKidFormMainScreen(this.content, this.label, this.description, this.enabled, this.onValueChange, this.hint, this.leadingContent, this.helperText, this.trailingContent, this.bottomContent, this.maxLength, this.maxLines, (Composer)p1, (Integer) p2);
   }
}
