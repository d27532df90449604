/*
 * Creates ProfileFragment itself when asked for its class name and leaves any other class name to
 * the default FragmentFactory.
 */
package br.com.velrerix.presentation.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class ProfileFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (className) {
            ProfileFragment::class.java.name -> ProfileFragment()
            else -> super.instantiate(classLoader, className)
        }
}
