package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Day records under a key (kept in SpUtils): whether one was ever made, whether it is from an
 * earlier day (expired) or from today (valid).
 */
object RecordHelper {
    /**
     * The day is taken in the device's zone, so a record stops being valid at local midnight.
     */
    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())

    private fun day(key: String): String? = SpUtils.getStringOrNull("record_$key")

    @JvmStatic
    fun record(key: String) = SpUtils.putString("record_$key", today())

    @JvmStatic
    fun hasRecord(key: String): Boolean = day(key) != null

    /**
     * Any other stored day counts as expired, even a later one left after the clock was set back.
     */
    @JvmStatic
    fun isExpired(key: String): Boolean = day(key).let { it != null && it != today() }

    @JvmStatic
    fun isValid(key: String): Boolean = day(key) == today()
}
