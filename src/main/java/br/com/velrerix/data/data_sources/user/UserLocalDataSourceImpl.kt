/*
 * Keeps the token and its save time under two separate Paper keys in the default book. Each is
 * read with a default, so reads never fail before the first save.
 */
package br.com.velrerix.data.data_sources.user

import io.paperdb.Paper

/**
 * The user's audio-platform access token and when it was fetched, kept in Paper.
 */
class UserLocalDataSourceImpl : UserLocalDataSource {
    override fun saveAccessToken(accessToken: String, time: Long) {
        Paper.book().write(ACCESS_TOKEN, accessToken)
        // The time is written under its own key after the token.
        Paper.book().write(ACCESS_TOKEN_TIME, time)
    }

    override fun getAccessToken(): String = Paper.book().read(ACCESS_TOKEN, "")!!

    /**
     * Returns 0 before the first save, as the interface states.
     */
    override fun getLastUpdateTime(): Long = Paper.book().read(ACCESS_TOKEN_TIME, 0L)!!

    private companion object {
        const val ACCESS_TOKEN = "audio_access_token"
        const val ACCESS_TOKEN_TIME = "audio_access_token_time"
    }
}
