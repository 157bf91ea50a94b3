package com.talsaro.data.repository

/**
 * Base of the repositories: the tag their log lines go out under, the simple name of the concrete
 * class.
 */
abstract class Loggable {
    @JvmField
    val tag: String = javaClass.simpleName

    val logger: String
        get() = tag
}
