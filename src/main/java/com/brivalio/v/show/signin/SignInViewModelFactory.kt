/*
 * Each invocation constructs a new SignInViewModel. The object keeps no instance itself.
 */
package com.brivalio.v.show.signin

/**
 * Creates the shared [SignInViewModel].
 */
internal object SignInViewModelFactory : () -> SignInViewModel {

    override fun invoke(): SignInViewModel {
        return SignInViewModel()
    }
}
