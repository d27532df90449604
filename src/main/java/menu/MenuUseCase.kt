/*
 * Suspends until the repository returns the menu pages and passes them on unchanged.
 */
package menu

import app.contactus.repository.DeviceRepository

/**
 * The institutional page groups of the church's menu.
 */
class MenuUseCase(private val repository: DeviceRepository) {
    suspend fun execute() = repository.getMenuPages()
}
