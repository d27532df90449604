// Stands in for androidx.navigation:navigation-fragment (not served here): a NavHostFragment whose
// NavHostController (navigation-runtime) inflates the graph named by app:navGraph and shows each
// destination's fragment in the host's own view, through FragmentNavigator; and Fragment.findNavController().
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavHostController

open class NavHostFragment : Fragment() {
    private var graphId = 0
    lateinit var navController: NavHostController
        private set

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val a = context.obtainStyledAttributes(attrs, androidx.navigation.R.styleable.NavHost)
        graphId = a.getResourceId(androidx.navigation.R.styleable.NavHost_navGraph, 0)
        a.recycle()
    }

    /**
     * Unlike the library, saved state never restores the back stack, app:defaultNavHost is not
     * read, and setGraph runs even for graphId 0, which the library skips.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostController(requireContext()).apply {
            setLifecycleOwner(this@NavHostFragment)
            setViewModelStore(viewModelStore)
            navigatorProvider.addNavigator(FragmentNavigator(requireContext(), childFragmentManager, id))
            setGraph(graphId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).also { it.id = id }
}

/** The NavController of the nearest NavHostFragment above this fragment. */
fun Fragment.findNavController(): NavController {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) return fragment.navController
        fragment = fragment.parentFragment
    }
    throw IllegalStateException("Fragment $this has no NavHostFragment above it")
}
