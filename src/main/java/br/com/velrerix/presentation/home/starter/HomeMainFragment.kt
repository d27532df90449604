/*
 * Tab fragment whose view is only the inflated main home layout; it holds no state or logic.
 */
package br.com.velrerix.presentation.home.starter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.HomeMainBindingBase

/**
 * The drawer home's first tab ("Principal"), before its institutional pages.
 */
class HomeMainFragment : Fragment() {
    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HomeMainBindingBase.inflate(inflater, container, false).root

    companion object {
        fun newInstance() = HomeMainFragment()
    }
}
