/*
 * Gives the older screens a common setup on top of BaseActivity. onCreate inflates the subclass's
 * getLayoutId. setupToolbar searches the view tree for the first Toolbar and hands it to the
 * setupToolbar overload that takes one. At most one loading dialog is kept in loadingDialog: each
 * showLoadingDialog replaces it, and dismissLoadingDialog or onDestroy closes it.
 */
package br.com.velrerix.presentation.base.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar

/**
 * The older screens: the layout and the toolbar title come from the subclass, and a blocking
 * message dialog covers the screen while a request runs.
 */
abstract class BaseOldActivity : BaseActivity() {

    private var loadingDialog: AlertDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun getScreenTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set right after super.onCreate, so a subclass's views exist once its own
        // onCreate has called super.
        setContentView(getLayoutId())
    }

    /** Uses the first toolbar of the layout, if it has one, with the screen's title. */
    fun setupToolbar() {
        findToolbar(window.decorView)?.let {
            setupToolbar(it)
            // The title is set only when a toolbar was found; a layout without one keeps the
            // activity's current title.
            title = getScreenTitle()
        }
    }

    /**
     * A depth-first search in child order, so a toolbar nested inside an earlier child wins over
     * one in a later sibling.
     */
    private fun findToolbar(view: View): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findToolbar(view.getChildAt(it)) }
        else -> null
    }

    fun showLoadingDialog(message: String?) {
        // Closing any dialog that is still showing first keeps at most one on screen and none left
        // without a reference.
        dismissLoadingDialog()
        // Not cancelable, so a back press or an outside tap can't close it; only
        // dismissLoadingDialog does.
        loadingDialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .show()
    }

    open fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // The dialog is closed before the activity goes, so none outlives the window it was shown
        // in.
        dismissLoadingDialog()
        super.onDestroy()
    }
}
