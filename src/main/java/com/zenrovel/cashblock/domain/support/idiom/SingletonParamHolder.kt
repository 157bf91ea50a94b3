/*
 * Builds one shared T from the first argument passed to create; once it is cached, any later
 * argument is ignored and the same instance is returned.
 */
package com.zenrovel.cashblock.domain.support.idiom

open class SingletonParamHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun create(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
}
