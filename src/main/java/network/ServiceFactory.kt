/*
 * Creates API service instances from the Koin-held ApiClient, for callers that cannot use
 * injection.
 */
package network

import app.di4.ApiClient
import org.koin.java.KoinJavaComponent

/**
 * Static access for the screens that build their service outside Koin; it uses the default
 * ApiClient that NetworkModule binds, so the base URL and auth header are the same.
 */
object ServiceFactory {
    /**
     * Looks up the client on every call, so Koin must already be started or this throws.
     */
    @JvmStatic
    fun <T> create(service: Class<T>): T = KoinJavaComponent.get<ApiClient>(ApiClient::class.java).create(service)
}
