/*
 * Builds a new SignInHelper on every invocation and caches nothing.
 */
package com.brivalio.v.show.signin

/**
 * Creates the [SignInHelper] instance.
 */
internal object SignInHelperFactory : () -> SignInHelper {

    override fun invoke(): SignInHelper {
        return SignInHelper()
    }
}
