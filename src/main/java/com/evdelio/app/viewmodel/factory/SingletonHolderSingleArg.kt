package com.evdelio.app.viewmodel.factory

/**
 * Singleton Holder Pattern
 * Creates an instance on first request and then holds it
 *
 * @param T: Type of the held instance
 * @param A: Type of the argument passed to the creator
 */
open class SingletonHolderSingleArg<T, in A>(private var creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    /**
     * The unlocked read skips locking once the instance is set. The locked re-check keeps creator
     * to one successful run.
     */
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                // If creator throws, nothing is stored and the next call retries.
                val created = creator(arg)
                instance = created
                created
            }
        } }
}
