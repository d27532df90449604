/*
 * Names the paged list of kids that the kids home screen loads.
 */
package model

import br.com.velrerix.domain.model.kids.Kid
import paging.PagedList

typealias KidsHomeData = PagedList<Kid>
