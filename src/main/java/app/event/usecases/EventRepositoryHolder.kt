/*
 * Holds a single EventRepository, exposed read-only through repository.
 */
package app.event.usecases

import app.contactus.repository.EventRepository

class EventRepositoryHolder(val repository: EventRepository)
