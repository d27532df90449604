package br.com.velrerix.presentation.kids.screens.new_.components;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.e1_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.h0_2;

/**
 * Callback for visibility changes of the bottom sheet. It carries the launchers, scope, context
 * and sheet state that the handler needs.
 */
public final class BottomSheetContentLambda implements Function1 {
   public final e1_2 visibleState$delegate;
   public final androidx.activity.compose.d_2 $galleryLauncher;
   public final androidx.activity.compose.d_2 $cameraLauncher;
   public final h0_2 $scope;
   public final Context $context;
   public final ModalBottomSheetState $modalSheetState;

   public BottomSheetContentLambda(e1_2 visibleState, androidx.activity.compose.d_2 galleryLauncher, androidx.activity.compose.d_2 cameraLauncher, h0_2 scope, Context context, ModalBottomSheetState modalSheetState) {
      this.visibleState$delegate = visibleState;
      this.$galleryLauncher = galleryLauncher;
      this.$cameraLauncher = cameraLauncher;
      this.$scope = scope;
      this.$context = context;
      this.$modalSheetState = modalSheetState;
   }

   @Override
   public final Object invoke(Object p1) {
      // The argument is cast to Boolean, so only Boolean visibility values are accepted.
      return BottomSheetContentKt.handleVisibilityChange(this.visibleState$delegate, this.$galleryLauncher, this.$cameraLauncher, this.$scope, this.$context, this.$modalSheetState, (Boolean)p1);
   }
}
