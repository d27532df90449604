/*
 * Abstract base for profile-flow step views: a FrameLayout that carries its ProfileStep and a
 * lifecycle owner, and serves as step host, step container and ViewModel store owner at once.
 * Subclasses supply the view model, and the button labels default to the generic next and jump
 * strings.
 */
package br.com.velrerix.presentation.profile.flow.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import base.ActivityResolver
import profileflow.ProfileStepContainer
import profileflow.ProfileStepHost
import profileflow.ProfileStepViewModel

abstract class CustomView(
    val profileStep: ProfileStep,
    val viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), ProfileStepHost, ProfileStepContainer, ViewModelStoreOwner {

    abstract override val viewModel: ProfileStepViewModel

    /**
     * The activity is resolved again on every access, so any ViewModel obtained through this view
     * lives in the hosting activity's store instead of one tied to the view.
     */
    override val viewModelStore get() = ActivityResolver(context).resolveActivity().viewModelStore

    /**
     * Both labels are override members and stay open, so a step can replace them or return null.
     */
    override val nextButtonTextResource: Int? get() = R.string.profile_flow_generic_fragment_next_button

    override val jumpButtonTextResource: Int? get() = R.string.profile_flow_generic_fragment_jump_button
}
