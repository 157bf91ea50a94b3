/*
 * Creates one shared T on first call under double-checked locking; the volatile field lets later
 * calls skip the lock entirely.
 */
package com.zenrovel.cashblock.domain.support.idiom

open class SingletonHolder<out T>(creator: () -> T) {

    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(): T =
        instance ?: synchronized(this) {
            instance ?: creator!!().also {
                instance = it
                creator = null
            }
        }
}
