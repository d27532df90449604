/*
 * Each ApiClient owns one Retrofit and one OkHttp client. Every service returned by create shares
 * them, so all of its calls pass through the interceptor below and post enqueue callbacks to the
 * main looper.
 */
package app.di4

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import session.SessionManager

/**
 * Builds the Retrofit services against one base URL. Every request carries the session's token as
 * its Authorization header once the user has signed in; serializeNulls makes Gson write null fields
 * instead of leaving them out.
 */
class ApiClient(baseUrl: String, serializeNulls: Boolean = false) {

    /**
     * Retrofit.Builder throws here, during construction, if the base URL has a path that does not
     * end in '/'. A URL with no query keeps none, because a null query is passed back as it is.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        // enqueue callbacks on the main thread, as Retrofit does by itself only on a Dalvik VM (not on a JVM host)
        .callbackExecutor(Handler(Looper.getMainLooper())::post)
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = SessionManager.getInstance().token
                    // braces in a query (e.g. fields=event{id}) go out percent-encoded, as a URI needs
                    val request = chain.request().let { r -> r.newBuilder().url(r.url.newBuilder().encodedQuery(r.url.encodedQuery?.replace("{", "%7B")?.replace("}", "%7D")).build()).build() }
                    // The token is read for every request, so a sign-in or sign-out after this
                    // client is built applies to the next call. A request that already has an
                    // Authorization header keeps it, and an empty token adds no header.
                    chain.proceed(
                        if (token.isNullOrEmpty() || request.header(AUTHORIZATION) != null) request
                        else request.newBuilder().header(AUTHORIZATION, token).build()
                    )
                }
                .build()
        )
        // plain-text replies (e.g. the e-mail sign-up's) as String; every JSON reply through Gson
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().apply { if (serializeNulls) serializeNulls() }.create()
            )
        )
        .build()

    /**
     * Each call builds a new proxy for the interface, and all the proxies share this Retrofit and
     * its client.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
