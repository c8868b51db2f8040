package unnamed

/** A one-argument callback. */
typealias Function1Callback<P, R> = (P) -> R
