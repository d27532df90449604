/*
 * Declares storing an access token with its save time, and reading each of them back.
 */
package br.com.velrerix.data.data_sources.user

interface UserLocalDataSource {
    /**
     * time is stored beside the token and is what getLastUpdateTime returns.
     */
    fun saveAccessToken(accessToken: String, time: Long)

    fun getAccessToken(): String

    /**
     * When the access token was saved, in epoch milliseconds; 0 when it never was.
     */
    fun getLastUpdateTime(): Long
}
