package unnamed

/**
 * serverError and errCode are private, so only errMsg can be read from outside; callType names the
 * request that failed.
 */
data class RequestFailModel(private var serverError: Boolean = false, private var errCode: Int = 0, var errMsg: String = "", var callType: String = "")
