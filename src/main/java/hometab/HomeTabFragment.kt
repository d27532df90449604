/*
 * A fragment that builds its view in code: a toolbar above a scroll view that holds the menu list
 * and a container for a child news fragment. On view creation it adds that child once, installs
 * the toolbar as the activity's action bar and loads the menu. refreshContent fetches the menu use
 * case from Koin by menuQualifier and replaces the list adapter every time the use case's flow
 * emits. Subclasses change the menu through menuQualifier and the lower section through
 * createNewsFragment.
 */
package hometab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.home.ui.HomeProNewsFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SimpleLiveListAdapter
import br.com.velrerix.R
import br.com.velrerix.domain.usecase.home.menu.MenuHomeUseCase
import br.com.velrerix.presentation.home.pro.HomeProActivity
import kotlinx.coroutines.launch
import menu.MenuItem2
import menuaction.MenuActionHandler
import messages.MessageUtils
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named
import presenters.ItemPresenter

/**
 * The Home Pro home tab: the home menu, each entry opening its feature through MenuActionHandler,
 * and under it the home's news.
 */
open class HomeTabFragment : Fragment(), HomeProActivity.HomeNavigationFragment {
    /** The Koin qualifier of the menu this tab shows. */
    protected open val menuQualifier = "GET_MENU_HOME_DEFAULT_USE_CASE"

    /**
     * Assigned in onCreateView, so calling getToolbar before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var menuList: RecyclerView
    /**
     * A single handler lives as long as the fragment and serves every tap.
     */
    private val actionHandler = MenuActionHandler()

    /** The section under the menu: the home's news; none on a tab without it. */
    protected open fun createNewsFragment(): Fragment? = HomeProNewsFragment.newInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbar = Toolbar(requireContext())
        // With nested scrolling off, the list lays out at full height inside the NestedScrollView,
        // and the outer view does all the scrolling.
        menuList = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context); isNestedScrollingEnabled = false }
        // the menu and the news under it scroll as one
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(NestedScrollView(context).apply {
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(menuList)
                    // The container needs a fixed id so the child transaction can find it and the
                    // restored child fragment returns to the same place.
                    addView(FragmentContainerView(context).apply { id = R.id.home_news_fragment_container })
                })
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added only on first creation. After recreation the child fragment manager restores the
        // news fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) createNewsFragment()?.let {
            childFragmentManager.beginTransaction().add(R.id.home_news_fragment_container, it).commit()
        }
        toolbar.title = getTitle()
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        // The menu loads on every view creation, including after recreation.
        refreshContent()
    }

    override fun getTitle(): String = getString(R.string.app_name)

    override fun getToolbar(): Toolbar = toolbar

    /**
     * Returning false reports the back press as not handled by this tab.
     */
    override fun handleBackPress(): Boolean = false

    override fun refreshContent() {
        // Looked up at each refresh. If no definition exists for the qualifier, Koin throws.
        val menuUseCase: MenuHomeUseCase = get(named(menuQualifier))
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed. Each
        // call starts another collector.
        viewLifecycleOwner.lifecycleScope.launch {
            menuUseCase().collect { menu ->
                val items = menu.items.map { item -> ItemPresenter(item, requireContext()).apply { setAction(::open) } }
                menuList.adapter = SimpleLiveListAdapter(requireContext(), viewLifecycleOwner, items)
            }
        }
    }

    /**
     * Items that are not MenuItem2 are ignored. For an IllegalArgumentException from the handler,
     * its message is shown, or empty text if it has none.
     */
    private fun open(item: Any) {
        try {
            (item as? MenuItem2)?.let { actionHandler.execute(it, requireContext()) }
        } catch (e: IllegalArgumentException) {
            MessageUtils.showMessage(requireActivity(), e.message.orEmpty())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = HomeTabFragment()
    }
}
