/*
 * A dialog fragment that inflates the app news layout through data binding. It is built through
 * new(), which stores the list of news items.
 */
package news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.AppNewsDialogFragmentBinding
import br.com.velrerix.R

/**
 * What is new in the app, shown over home.
 */
class AppNewsDialog : DialogFragment() {
    /**
     * Assigned by new() as a plain field, not through fragment arguments, so a dialog the system
     * recreates starts with an empty list.
     */
    private var news: List<Any> = emptyList()

    /**
     * Returns the binding's root view, inflated without being attached to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<AppNewsDialogFragmentBinding>(inflater, R.layout.app_news_dialog_fragment, container, false).root

    companion object {
        @JvmStatic
        fun new(news: List<Any>) = AppNewsDialog().apply { this.news = news }
    }
}
