/*
 * A compound view with a feeling button, a loading indicator, a title and an image, driven by
 * setFeelingState. Processing hides the button behind the loader. Error shows a disabled
 * unknown-error message. Processed shows the main prompt, and when the answer can no longer be
 * given and a user is logged in, it swaps in that answer's text and image and disables the button.
 * A click with no session user opens the login dialog. Otherwise it starts HomeActivity through
 * the hosting activity, and the registered action runs in that result callback.
 */
package br.com.velrerix.presentation.feeling.custom_view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import app.databinding.FeelingButtonViewBinding
import dialogs.LoginDialogFactory
import feeling.history.FeelingAnswer
import feeling.FeelingButtonListener
import session.SessionManager
import app.ui.ProcessingState
import messages.MessageUtils

class FeelingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this FrameLayout, so the inflated layout becomes its child.
     */
    private val binding = FeelingButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnClickAction(action: () -> Unit) {
        binding.feelingButton.setOnClickListener { onFeelingClick(it, action) }
    }

    private fun onFeelingClick(it: View, action: () -> Unit) {
        if (SessionManager.getInstance().user == null) {
            showLoginError()
        } else {
            requireLoginThen(action)
        }
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.feelingButton.isClickable = enabled
        binding.feelingButton.isFocusable = enabled
    }

    fun showContent() {
        binding.feelingLoading.gone()
        binding.feelingButton.visible()
    }

    fun showMainDialog() {
        setButtonEnabled(true)
        binding.feelingTitle.text = context.getText(StringIds.feeling_main_dialog_title)
        binding.feelingImage.setImageResource(DrawableIds.feeling_happy_icon)
    }

    fun showAlreadyAnswered(answer: FeelingAnswer) {
        val user = SessionManager.getInstance().user
        showContent()
        showMainDialog()
        // The main prompt set just above is the default, which this call overrides for a logged-in
        // user whose answer cannot be repeated.
        if (!answer.canAnswer() && user != null) {
            setupAlreadyAnsweredMessage(answer)
        }
    }

    fun showUnknownError() {
        setButtonEnabled(false)
        binding.feelingTitle.text = context.getText(StringIds.feeling_main_dialog_unknown_error)
        // The error image is the one FeelingTypePresentation gives for FAITHLESSNESS.
        binding.feelingImage.setImageResource(FeelingTypePresentation.FAITHLESSNESS.image)
    }

    fun requireLoginThen(action: () -> Unit) {
        // The hosting activity must implement FeelingButtonListener, or the cast throws; action
        // runs only when startForResult invokes its callback.
        Intent(context, HomeActivity::class.java).apply {
            putExtra("br.com.velrerix.presentation.feeling.bundle_feeling_notification", true)
        }.also {
            (MessageUtils.findActivity(context) as FeelingButtonListener).startForResult(it) { action() }
        }
    }

    fun showLoading() {
        binding.feelingButton.gone()
        binding.feelingLoading.visible()
    }

    fun showLoginError() {
        LoginDialogFactory.create(MessageUtils.findActivity(context), 1000).show()
    }

    fun setFeelingState(state: ProcessingState<*>) {
        // Idle leaves every view as it is.
        when (state) {
            is ProcessingState.Idle -> Unit
            is ProcessingState.Processing -> showLoading()
            is ProcessingState.Error -> {
                showContent()
                showUnknownError()
            }
            is ProcessingState.Processed<*> -> {
                showContent()
                // Assumes a Processed state always carries a FeelingAnswer; any other payload
                // makes the cast throw.
                showAlreadyAnswered(state.data as FeelingAnswer)
            }
        }
    }

    private fun setupAlreadyAnsweredMessage(answer: FeelingAnswer) {
        // A missing feeling passes a null type to fromName.
        val presentation = FeelingTypePresentation.fromName(answer.feeling()?.type())

        // A non-clickable button no longer passes clicks to onFeelingClick, so the answered state
        // cannot start another answer.
        setButtonEnabled(false)
        binding.feelingTitle.text = context.getText(presentation.textResourceId)
        binding.feelingImage.setImageResource(presentation.image)
    }
}
