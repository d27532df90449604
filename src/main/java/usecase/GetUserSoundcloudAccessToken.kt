/*
 * Called as a function. It returns the repository's token flow cast to Flow<String>; since generic
 * types are erased, the cast only checks that a Flow came back.
 */
package usecase

import app.contactus.repository.EventSearchRepository
import kotlinx.coroutines.flow.Flow

/**
 * The SoundCloud token the audio player sends; a saved one is reused for an hour.
 */
class GetUserSoundcloudAccessToken(private val repository: EventSearchRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = repository.getSoundcloudAccessToken() as Flow<String>
}
