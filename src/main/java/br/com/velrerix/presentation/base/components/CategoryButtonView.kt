/*
 * Builds a horizontally scrolling row of MaterialButtons from the given list, rebuilding the whole
 * row on every setCategories call. Selection is only each button's selected flag: setCategories
 * marks selectedIndex, and a click marks the clicked button through select before passing its
 * event on. The listener is read at click time, so it can be set before or after the categories.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/**
 * A row of category buttons over a list: one button per [CategoryClickEvent], titled by its text or
 * its string resource. A click marks that button selected and hands its event to the listener.
 */
class CategoryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    private val row = LinearLayout(context).also { addView(it) }
    private var onCategoryClick: ((CategoryClickEvent) -> Unit)? = null

    fun setCategories(categories: List<CategoryClickEvent>, selectedIndex: Int) {
        row.removeAllViews()
        categories.forEachIndexed { index, category ->
            row.addView(
                MaterialButton(context).apply {
                    // The text title wins. titleRes is used only when the title is null, and a
                    // category with neither shows no text.
                    text = category.title ?: category.titleRes?.let { context.getString(it) }
                    // An index outside the list, such as -1, leaves every button unselected.
                    isSelected = index == selectedIndex
                    setOnClickListener {
                        select(index)
                        onCategoryClick?.invoke(category)
                    }
                },
            )
        }
    }

    fun setOnClickListener(listener: (CategoryClickEvent) -> Unit) {
        onCategoryClick = listener
    }

    private fun select(index: Int) {
        // Every child is visited, so the button that was selected before is cleared while the new
        // one is set.
        for (position in 0 until row.childCount) row.getChildAt(position).isSelected = position == index
    }
}
