package session

import android.content.Context
import android.content.SharedPreferences

/**
 * Minimal session for the network core: the token that LoginActivity stores under
 * PREFERENCES_AUTHORIZATION_KEY, and the numbers the local data sources keep. The shared core owns
 * the full class.
 */
class SessionManager private constructor(private val preferences: SharedPreferences) {

    val token: String?
        get() = preferences.getString(AUTHORIZATION_KEY, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    companion object {
        private const val AUTHORIZATION_KEY = "PREFERENCES_AUTHORIZATION_KEY"
        private var instance: SessionManager? = null

        @JvmStatic
        fun init(context: Context) {
            instance = SessionManager(context.getSharedPreferences("session", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getInstance(): SessionManager = checkNotNull(instance) { "SessionManager.init was not called" }
    }
}
