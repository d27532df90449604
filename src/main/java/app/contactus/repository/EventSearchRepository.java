package app.contactus.repository;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import preach.PreachPlay;

public interface EventSearchRepository {

    /**
     * Every argument is nullable, so callers may leave any of them unset.
     */
    Flow getPreaches(Integer limit, Integer offset, Integer preachSeriesId, String orderBy, Boolean isHighlighted);

    Flow getPreachSeriesDetail(int preachSeriesId);

    /**
     * getFilterList and saveFilterList are synchronous and untyped.
     */
    List getFilterList();

    Flow getPreachDetail(int preachId);

    void saveFilterList(List<Object> filterList);

    Flow getSoundcloudAccessToken();

    /**
     * limit and offset are passed as given; the two flags are nullable.
     */
    Flow getPreachCategories(int limit, int offset, Boolean preachSeriesIsNull, Boolean preachSeriesPreachesIsNull);

    Object postPreachPlay(int preachId, PreachPlay preachPlay, Continuation continuation);

    Flow getRelatedPreaches(int preachId, int limit, int offset, Integer seriesExclude);

    /**
     * The Boolean arguments are filter flags; the id lists and the dates may be null.
     */
    Flow getPreachSeries(Integer limit, Integer offset, Boolean isHighlighted, List<Integer> smallGroups, Boolean recentPlayed, Boolean recentAdded, Boolean mostPopular, String search, Boolean preachesIsNull, List<Integer> categories, Boolean isAbstract, Boolean hasAudio, Boolean hasVideo, Boolean hasText, Date yearMonth, Date day, Boolean thisMonth, Boolean thisWeek);
}
