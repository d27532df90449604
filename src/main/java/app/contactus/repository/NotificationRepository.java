package app.contactus.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NotificationRepository {
    /**
     * Takes the list of IDs to mark; the element type is not fixed.
     */
    Flow markNotificationsRead(List notificationIds);

    Flow setNotificationsEnabled(boolean enabled);
}
