package base

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that may keep state about the list it shows (a selection, an expanded row);
 * resetState drops it before the list is replaced.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    open fun resetState() = Unit
}
