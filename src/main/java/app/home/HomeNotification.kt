package app.home

/**
 * The member's unread notifications, as the home's bell shows them.
 */
data class HomeNotification(val unreadCount: Int)
