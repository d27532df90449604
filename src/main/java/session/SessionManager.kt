/*
 * Wraps one private SharedPreferences file as a process-wide singleton: typed get and put helpers
 * underlie the token, user and sub group properties, and objects are stored as Gson JSON strings.
 * Writes use apply, so a read in the same process sees them at once while the disk write happens
 * later. The backend bundle id lives in the companion instead, so it is never written to the file.
 */
package session

import android.content.Context
import android.content.SharedPreferences
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.SubGroup
import com.google.gson.Gson

/**
 * The persisted session: the signed-in person, the church sub group, the authorization token and
 * the loose flags the screens keep. Everything lives in one SharedPreferences file, so it survives
 * a restart of the app; [init] must run once (VelreRixApp.onCreate) before [getInstance].
 */
class SessionManager private constructor(context: Context) {

    /**
     * The application context is taken so the singleton never holds on to an activity.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val packageName: String = context.applicationContext.packageName
    private val gson = Gson()

    /** The authorization token stored by the login under PREFERENCES_AUTHORIZATION_KEY. */
    val token: String?
        get() = getString(PREFERENCES_AUTHORIZATION_KEY)

    /** The signed-in person, or null for a guest. */
    val user: BasicUserPerson?
        get() = getString(PREFERENCES_USER)?.let { gson.fromJson(it, BasicUserPerson::class.java) }

    /** The cached sub group; setting it also stamps the cache time that SubGroupCacheSync reads. */
    var subGroup: SubGroup?
        get() = getString(PREFERENCES_SUBGROUP)?.let { gson.fromJson(it, SubGroup::class.java) }
        set(value) {
            // A null value writes a null string, which SharedPreferences treats as removing the
            // key, so the getter then returns null; the cache time is stamped even then.
            putString(PREFERENCES_SUBGROUP, value?.let { gson.toJson(it) })
            putLong(PREFERENCES_SUBGROUP_LAST_TIME_CACHE, System.currentTimeMillis())
        }

    /**
     * The bundle id the backend knows this app by: the one configured at start-up, else the
     * package name. It is configuration, kept for the process and not stored, so [clear] keeps it.
     */
    val appId: String
        get() = backendBundleId ?: packageName

    fun setBackendBundleId(bundleId: String) {
        // Kept in the companion, so it outlives a second init and is shared by every instance.
        backendBundleId = bundleId
    }

    fun getGroupId(): Long? = subGroup?.id

    /**
     * A null user removes the stored key, so user then reads as null, as for a guest.
     */
    fun saveUser(user: BasicUserPerson?) = putString(PREFERENCES_USER, user?.let { gson.toJson(it) })

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /** A missing key reads as 0. */
    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /** Wipes every value of the session, the flags included. */
    fun clear() = preferences.edit().clear().apply()

    companion object {
        private const val PREFERENCES_NAME = "br.com.velrerix.session"
        private const val PREFERENCES_AUTHORIZATION_KEY = "PREFERENCES_AUTHORIZATION_KEY"
        private const val PREFERENCES_USER = "PREFERENCES_USER"
        private const val PREFERENCES_SUBGROUP = "PREFERENCES_SUBGROUP"
        private const val PREFERENCES_SUBGROUP_LAST_TIME_CACHE = "PREFERENCES_SUBGROUP_LAST_TIME_CACHE"

        // getInstance before init throws UninitializedPropertyAccessException, since this lateinit
        // field is still unset.
        private lateinit var instance: SessionManager
        private var backendBundleId: String? = null

        @JvmStatic
        fun init(context: Context) {
            // A second init replaces the instance, but it opens the same preferences file, so
            // stored values remain.
            instance = SessionManager(context)
        }

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
