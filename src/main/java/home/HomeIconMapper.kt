/*
 * Wraps an unread count in HomeNotification. Any non-null value, negatives included, passes
 * through unchanged.
 */
package home

import app.home.HomeNotification
import app.mapping.EntityMapper

/**
 * The home's notification bell: how many notifications are unread (none when the API leaves it out).
 */
class HomeIconMapper : EntityMapper<Int?, HomeNotification> {
    override fun map(input: Int?) = HomeNotification(input ?: 0)
}
