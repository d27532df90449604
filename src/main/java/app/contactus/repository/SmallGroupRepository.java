package app.contactus.repository;

import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf;

import kotlinx.coroutines.flow.Flow;

public interface SmallGroupRepository {

    /**
     * Results arrive as a Flow; nothing runs until it is collected.
     */
    Flow getSmallGroup(long smallGroupId);

    Flow searchSmallGroups(String city, String query);

    /**
     * Page numbers are passed through as given; the content type selects which list is returned.
     */
    Flow getSmallGroupContents(int smallGroupId, int page, SmallGroupContentOf smallGroupContentOf);

    Flow getSmallGroupMembers(int smallGroupId, int page, boolean scrillable);

    Flow getSmallGroupEvents(int smallGroupId, int page);

}
