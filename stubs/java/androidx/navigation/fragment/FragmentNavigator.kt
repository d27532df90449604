// Stands in for androidx.navigation:navigation-fragment's FragmentNavigator (not served here): a graph's
// <fragment android:name="..."> destination is shown by replacing the container's fragment, its arguments
// handed on; every destination after the first goes on the fragment back stack.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("fragment")
open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : Navigator<FragmentNavigator.Destination>() {

    override fun createDestination() = Destination(this)

    /**
     * navOptions and navigatorExtras are ignored here, so there are no animations, popUpTo,
     * single-top handling or shared elements, all of which the library's FragmentNavigator
     * applies.
     */
    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
        fragment.arguments = args
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment)
        if (state.backStack.value.isNotEmpty()) transaction.addToBackStack(null)
        transaction.commit()
        return destination
    }

    override fun popBackStack(): Boolean {
        if (fragmentManager.backStackEntryCount == 0) return false
        fragmentManager.popBackStack()
        return true
    }

    open class Destination(navigator: Navigator<out Destination>) : NavDestination(navigator) {
        lateinit var className: String

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.name))
            className = a.getString(0)!!
            a.recycle()
        }
    }
}
