/*
 * Gives a GridLayout radio-group behaviour. Every CompoundButton added as a direct child gets a
 * listener that sends its check to check. check stores the id, checks only the child with that id,
 * unchecks the rest, and tells the listener. Matching is by id, so buttons need distinct ids.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.GridLayout

/**
 * A radio group laid out as a grid of [columnCount] columns: checking one radio button unchecks
 * the others, and the listener hears the checked button's id.
 */
class RadioGridGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GridLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGridGroup, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null
    var checkedId: Int = View.NO_ID
        private set

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Checks the button with this id, and only it. */
    fun check(id: Int) {
        // Returning on an id that is already stored ends the re-entry: setting isChecked below
        // fires the checked button's own listener, which calls check again with the same id.
        if (id == checkedId) return
        // Stored before the loop, so that re-entrant call returns at once and the listener is told
        // only once.
        checkedId = id
        for (i in 0 until childCount) (getChildAt(i) as? CompoundButton)?.let { it.isChecked = it.id == id }
        listener?.onCheckedChanged(this, id)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Every addView overload of ViewGroup ends here, so buttons from XML inflation and from
        // code both get the listener.
        super.addView(child, index, params)
        (child as? CompoundButton)?.setOnCheckedChangeListener { button, isChecked -> if (isChecked) check(button.id) }
    }
}
