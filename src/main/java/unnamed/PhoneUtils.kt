package unnamed

/** Phone number checks. */
object PhoneUtils {
    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = phone != null && phone.matches(Regex("1\\d{10}"))
}
