package unnamed

/**
 * Told how binding the user's Alipay account (AuthHelper) ended.
 */
interface AlipayBindCallback {
    fun onAlipayBindSuccess()

    /**
     * msg may be null; a reason text is not guaranteed.
     */
    fun onAlipayBindFailed(msg: String?)
}
