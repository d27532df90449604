package br.com.velrerix.presentation.kids.screens.new_.components;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Callback for the bottom sheet's photo source choice: true picks the gallery, false the camera.
 * It carries the launchers, scope, context and sheet state that the handler needs.
 */
public final class BottomSheetContentLambda implements Function1 {
   public final MutableState visibleState;
   public final ManagedActivityResultLauncher galleryLauncher;
   public final ManagedActivityResultLauncher cameraLauncher;
   public final CoroutineScope scope;
   public final Context context;
   public final ModalBottomSheetState modalSheetState;

   public BottomSheetContentLambda(MutableState visibleState, ManagedActivityResultLauncher galleryLauncher, ManagedActivityResultLauncher cameraLauncher, CoroutineScope scope, Context context, ModalBottomSheetState modalSheetState) {
      this.visibleState = visibleState;
      this.galleryLauncher = galleryLauncher;
      this.cameraLauncher = cameraLauncher;
      this.scope = scope;
      this.context = context;
      this.modalSheetState = modalSheetState;
   }

   @Override
   public final Object invoke(Object fromGallery) {
      // The argument is cast to Boolean, so only a Boolean choice is accepted.
      BottomSheetContentKt.handleVisibilityChange(this.visibleState, this.galleryLauncher, this.cameraLauncher, this.scope, this.context, this.modalSheetState, (Boolean)fromGallery);
      return Unit.INSTANCE;
   }
}
