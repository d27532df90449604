/*
 * Shows a vertical list of drawable images whose resource names arrive in the launching intent.
 * start packs the names into an ArrayList extra. onCreate sets up the toolbar and content, then
 * calls loadDrawables, which fills the shared drawables list, and only then setupRecycler, which
 * hands that list to the adapter. Swapping those two calls would leave the adapter empty.
 */
package br.com.velrerix.presentation.donation.bankaccount

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import app.databinding.BankAccountBindingBase
import br.com.velrerix.presentation.base.activity.BaseActivity
import app.ui.decoration.LastItemSpacingDecoration
import app.ui.list.ImageAdapter
import util.getResourceId
import viewbinding.viewBinding

class BankAccountActivity : BaseActivity() {

    val binding by viewBinding<BankAccountBindingBase>(
        R.layout.activity_bank_account
    )

    private val adapter = ImageAdapter()
    private val drawables: MutableList<Drawable> = mutableListOf()

    private fun setupRecycler() {
        binding.bankAccountRcv.apply {
            adapter = this@BankAccountActivity.adapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                LastItemSpacingDecoration(
                    resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
                )
            )
        }

        // Items are added once, so drawables must already be filled by loadDrawables before this
        // runs.
        adapter.addItems(drawables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.toolbar.toolbar
        setupToolbar(toolbar)

        setContentView(binding.root)

        loadDrawables()
        setupRecycler()
    }

    fun loadDrawables() {
        // Resolves each drawable name passed in the intent to its resource
        val imageList = intent?.getStringArrayListExtra(DRAWABLE_LIST_NAME) as ArrayList<String>
        for (imageName in imageList) {
            val resId = getResourceId(applicationContext, imageName, "drawable")
            // Names that resolve to id 0 are skipped rather than passed to getDrawable.
            if (resId == 0) continue
            // A null drawable is dropped, so the list can be shorter than the name list. Example:
            // three names with one unresolved give two items.
            ContextCompat.getDrawable(applicationContext, resId)?.let { drawable -> drawables.add(drawable) }
        }
    }

    companion object {
        private const val DRAWABLE_LIST_NAME = "DRAWABLE_LIST_NAME"

        fun start(activity: Activity, drawableNameList: List<String>) {
            val intent = Intent(activity, BankAccountActivity::class.java)
                .apply {
                    // putStringArrayListExtra takes an ArrayList, so the incoming List is wrapped
                    // in one.
                    putStringArrayListExtra(
                        DRAWABLE_LIST_NAME,
                        ArrayList(drawableNameList)
                    )
                }
            activity.startActivity(intent)
        }
    }
}
