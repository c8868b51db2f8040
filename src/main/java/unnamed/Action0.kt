package unnamed

/** A callback with no argument (a Kotlin function type under the name its callers use). */
typealias Action0<R> = () -> R
