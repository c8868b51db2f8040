/*
 * Reads and writes settings in the private SharedPreferences file "sp_utils" of the AppContext
 * application. Each write goes through apply, so it is committed asynchronously.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.AppContext

/**
 * The app's key-value store, one SharedPreferences file behind it.
 */
object SpUtils {
    private val sp: SharedPreferences
        get() = AppContext.instance.getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    /**
     * The elvis turns a null from the platform call into defValue, so callers always get a
     * non-null String.
     */
    @JvmStatic
    fun getString(key: String, defValue: String): String = sp.getString(key, defValue) ?: defValue

    @JvmStatic
    fun getStringOrNull(key: String): String? = sp.getString(key, null)

    /**
     * In SharedPreferences a null value removes the key, so a later getString returns its default.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    /** Stores a Boolean, Int or Long as such and any other value as its text. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        // A null value falls to the else branch and removes the key. A Float or Double is stored
        // as text, so 1.5 becomes "1.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }
}
