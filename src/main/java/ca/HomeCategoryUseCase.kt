/*
 * Converts each domain history field by field into a CalroTroEntity and hands the whole list to
 * the DAO in one call.
 */
package ca

import app.feeling.CalroTroEntity
import feeling.history.CalroTro
import feeling.history.repository.CalroTroDao

/**
 * Keeps the feeling notification history (sent, failed, scheduled) in the local table.
 */
class HomeCategoryUseCase(private val calroTroDao: CalroTroDao) {
    suspend fun save(histories: List<CalroTro>) = calroTroDao.insertHistories(
        histories.map { CalroTroEntity(it.id, it.filterType, it.type, it.notificationDate, it.nextNotificationDate, it.status) },
    )
}
