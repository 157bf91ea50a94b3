/*
 * Holds the concrete subclass's simple class name for each repository instance.
 */
package com.talsaro.data.repository

abstract class BaseRepository2 {
    val className = this::class.java.simpleName
}
