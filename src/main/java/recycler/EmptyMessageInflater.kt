/*
 * An inflate listener for PowerfulRecyclerView's empty view; the text is set only when that view
 * is a TextView, and any other view is left unchanged.
 */
package recycler

import android.view.View
import android.widget.TextView
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView

/**
 * Writes a list's empty-state message into the empty view when the list first shows it.
 */
class EmptyMessageInflater(private val message: String) : PowerfulRecyclerView.OnInflateListener {
    override fun onInflate(view: View) {
        (view as? TextView)?.text = message
    }
}
