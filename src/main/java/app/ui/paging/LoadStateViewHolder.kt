/*
 * Shows a paged list's load state in one RecyclerView row: create inflates the row's binding, and
 * bind switches between a loading view, an error view with retry, and all hidden.
 */
package app.ui.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingRetryBindingBase
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible

class LoadStateViewHolder(private val binding: LoadingRetryBindingBase) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to parent; RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup) =
            LoadStateViewHolder(
                LoadingRetryBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    fun bind(
        state: PagedAdapter.State?,
        message: String?,
        onRetryClickListener: () -> Unit
    ) {
        // Any state other than LOADING or ERROR, null included, hides the progress bar, title and
        // retry button.
        when (state) {
            PagedAdapter.State.LOADING -> showLoading(binding)
            PagedAdapter.State.ERROR -> {
                showError(binding, message)

                // Set on each ERROR bind, replacing any earlier listener on the recycled row.
                binding.btnRetry.setOnClickListener {
                    onRetryClickListener.invoke()
                }
            }
            else -> hideAll(binding)
        }

        // Applies binding changes immediately, so the row shows the new state at once.
        binding.executePendingBindings()
    }

    private fun hideAll(binding: LoadingRetryBindingBase) {
        binding.pgbLoading.gone()
        binding.txtTitle.gone()
        binding.btnRetry.gone()
    }

    private fun showError(binding: LoadingRetryBindingBase, message: String?) {
        binding.pgbLoading.gone()

        binding.txtTitle.visible()
        binding.txtTitle.text = message

        binding.btnRetry.visible()
    }

    private fun showLoading(binding: LoadingRetryBindingBase) {
        binding.pgbLoading.visible()

        binding.txtTitle.visible()
        // The loading row shows a fixed string resource, not the message passed to bind.
        binding.txtTitle.setText(StringIds.loading)

        binding.btnRetry.gone()
    }
}
