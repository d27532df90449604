package app.contactus.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NotificationRepository {
    /**
     * Takes the list of IDs to mark.
     */
    Flow markNotificationsRead(List<Long> notificationIds);

    Flow setNotificationsEnabled(boolean enabled);
}
