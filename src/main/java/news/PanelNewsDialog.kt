package news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.NewsPanelBindingBase

/**
 * The church panel's news, one page each: the dots show the page, "next" moves on and the last
 * page's "next", like "close", dismisses. The number of pages is kept in the arguments, so a
 * dialog recreated after a rotation or a restore keeps them.
 */
class PanelNewsDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NewsPanelBindingBase.inflate(inflater, container, false)
        val dots = binding.panelNewsDotsIndicator
        repeat(requireArguments().getInt(PAGES)) { dots.addTab(dots.newTab()) }
        binding.panelNewsDialogButtonNext.setOnClickListener {
            val next = dots.selectedTabPosition + 1
            if (next < dots.tabCount) dots.selectTab(dots.getTabAt(next)) else dismiss()
        }
        binding.panelNewsDialogButtonClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val PAGES = "pages"

        @JvmStatic
        fun new(news: List<Any>) = PanelNewsDialog().apply { arguments = bundleOf(PAGES to news.size) }
    }
}
