package unnamed

open class LazyHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var value: T? = null

    // double-checked: the creator runs once and is released afterwards
    fun getOrCreate(arg: A): T {
        value?.let {
            return it
        }
        synchronized(this) {
            return value ?: creator!!(arg).also {
                value = it
                // Dropping the creator frees whatever it captured.
                creator = null
            }
        }
    }
}
