package unnamed

/**
 * A singleton made on first use by [creator]: a LazyHolder that needs no argument.
 */
open class SingletonHolder<out T>(creator: () -> T) : LazyHolder<T, Unit>({ creator() }) {
    // Always passes Unit, so every call asks LazyHolder for the same single key.
    fun getInstance(): T = getOrCreate(Unit)
}
