package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/**
 * A row of category buttons, one per [CategoryClickEvent]; the one tapped is selected and handed to
 * the click listener.
 */
class CategoryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {
    private val row = LinearLayout(context).also { addView(it) }
    private var onCategoryClick: ((CategoryClickEvent) -> Unit)? = null

    fun setOnClickListener(listener: (CategoryClickEvent) -> Unit) {
        onCategoryClick = listener
    }

    /** Shows these categories in place of the ones shown; the first starts selected. */
    fun bindCategories(categories: List<CategoryClickEvent>) {
        row.removeAllViews()
        categories.forEachIndexed { index, category ->
            row.addView(MaterialButton(context).apply {
                text = category.title ?: category.titleRes?.let { context.getString(it) }
                isSelected = index == 0
                setOnClickListener { button ->
                    (0 until row.childCount).forEach { row.getChildAt(it).isSelected = row.getChildAt(it) == button }
                    onCategoryClick?.invoke(category)
                }
            })
        }
    }
}
