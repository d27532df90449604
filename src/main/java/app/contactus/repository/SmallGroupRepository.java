package app.contactus.repository;

import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf;

import kotlinx.coroutines.flow.Flow;

public interface SmallGroupRepository {

    /**
     * Results arrive as a Flow; nothing runs until it is collected.
     */
    Flow leaveSmallGroup(long smallGroupId);

    Flow joinSmallGroup(String basicUserResourceUri, String smallGroupResourceUri);

    /**
     * limit and offset are passed through as given; the content type, when given, filters the
     * groups by the content they have.
     */
    Flow getSmallGroups(int limit, int offset, SmallGroupContentOf hasContentOf);

    Flow getMySmallGroups(int limit, int offset, boolean approved);

    Flow getAvailableSmallGroups(int limit, int offset);

}
