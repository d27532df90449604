/*
 * An inflate listener for PowerfulRecyclerView's error view that sets its message and wires retry.
 */
package recycler

import android.view.View
import android.widget.TextView
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView

/**
 * Writes a list's error message into the error view when the list first shows it; a tap on the
 * view retries.
 */
class ErrorStateInflater(
    private val message: String,
    private val onRetry: () -> Unit,
) : PowerfulRecyclerView.OnInflateListener {
    override fun onInflate(view: View) {
        (view as? TextView)?.text = message
        // The retry click is attached to any view type, even when the text could not be set
        // because the view is not a TextView.
        view.setOnClickListener { onRetry() }
    }
}
