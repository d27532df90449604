/*
 * Builds the filter screen at runtime. The view model's saved choices are loaded first, then one
 * check box is added for each media, content and date filter, and category boxes follow once the
 * category request succeeds. Each box and its item's ObservableField stay in step both ways. Apply
 * saves the selection, returns RESULT_OK and closes the screen; clear leaves it open.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.databinding.PreachFilterActivityBinding
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

/**
 * Picks the filters of the preach series search: the categories, the medium, the kind of content
 * and the period; they are saved when applied, and the search reads them back.
 */
class PreachSeriesFilterActivity : BaseActivity() {
    private val binding: PreachFilterActivityBinding by viewBinding(LayoutIds.preach_filter_activity)
    val viewModel: PreachSeriesFilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Must come before the boxes are made, since each box takes its first checked state from
        // the item at that moment.
        viewModel.updateSelectedFilters()
        (viewModel.mediaTypeFilters + viewModel.contentTypeFilters + viewModel.dateFilters).forEach {
            addChoice(it.navigationRequest.label(this), it.selectedState, it::onClick)
        }
        // Only a SUCCESS carries categories; its data must be a List, and elements that are not
        // category items are skipped.
        viewModel.response.observe(this) { response ->
            if (response.status == Status.SUCCESS) (response.data as List<*>).filterIsInstance<PreachCategoryFilterItem>().forEach {
                addChoice(it.title, it.selectedState, it::onClick)
            }
        }
        binding.preachFilterApply.setOnClickListener {
            viewModel.saveSelectedFilters()
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.preachFilterClear.setOnClickListener { viewModel.clearFilters() }
    }

    /** One check box that follows the item's selected state and toggles it. */
    private fun addChoice(title: String, selected: ObservableField<Boolean>, toggle: () -> Unit) {
        val box = CheckBox(this).apply {
            text = title
            isChecked = selected.get() == true
            // The box flips itself on click; toggle then flips the state, and the callback below
            // sets the box to that same value.
            setOnClickListener { toggle() }
        }
        selected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                box.isChecked = selected.get() == true
            }
        })
        binding.preachFilterChoices.addView(box)
    }

    companion object {
        const val REQUEST = 7104

        /**
         * Started for a result under REQUEST; the caller sees RESULT_OK only after apply.
         */
        fun start(activity: Activity) = activity.startActivityForResult(Intent(activity, PreachSeriesFilterActivity::class.java), REQUEST)
    }
}
