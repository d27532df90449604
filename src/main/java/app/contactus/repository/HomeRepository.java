/*
 * Declares suspending live-home calls whose Continuations expect typed Result values: a live-event
 * flag, a paged transmission list and the home data.
 */
package app.contactus.repository;

import kotlin.coroutines.Continuation;

import app.domain.live.HomeData;
import app.domain.live.LiveTransmission;
import br.com.velrerix.common.model.Result;
import pagination.Pagination;
import paging.PagedList;

public interface HomeRepository {
    Object hasLiveEvent(Continuation<? super Result<Boolean>> continuation);

    /**
     * The Pagination argument picks the page to fetch.
     */
    Object getTransmissions(Pagination pagination, Continuation<? super Result<PagedList<LiveTransmission>>> continuation);

    Object getLiveHome(Continuation<? super Result<HomeData>> continuation);
}
