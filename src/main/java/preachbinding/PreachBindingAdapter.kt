/*
 * A binding helper that shows or hides the small-group star on a list item.
 */
package preachbinding

import android.view.View
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent
import display.FlexibleItem

object PreachBindingAdapter {
    /** The star shows only on exclusive content, in lists that mark it. */
    @JvmStatic
    fun bindStar(star: SmallGroupStarComponent, item: FlexibleItem?) {
        // A null item hides the star. Otherwise the star shows only when both isExclusiveContent()
        // and getDisplayModel() are true.
        star.visibility = if (item != null && item.isExclusiveContent() && item.getDisplayModel()) View.VISIBLE else View.GONE
    }
}
