/*
 * Builds one shared T from the application context on first call, using double-checked locking,
 * then drops the creator and returns the cached instance.
 */
package com.zenrovel.cashblock.domain.support.idiom

import android.content.Context

open class SingletonContextHolder<out T>(creator: (Context) -> T) {

    private var creator: ((Context) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(context.applicationContext).also {
                instance = it
                creator = null
            }
        }
}
