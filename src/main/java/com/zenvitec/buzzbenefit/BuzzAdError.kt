package com.zenvitec.buzzbenefit

import java.io.IOException
import retrofit2.HttpException

/**
 * Why native ads could not be loaded: the network failed, the server answered with an error,
 * the request itself was wrong on this side, or unknown. Built from the failure's throwable, or
 * from a type alone for errors found on this side.
 */
class BuzzAdError(val type: Type, cause: Throwable? = null) : Exception(type.name, cause) {

    constructor(throwable: Throwable) : this(typeOf(throwable), throwable)

    enum class Type {
        NETWORK_ERROR,
        SERVER_ERROR,
        CLIENT_ERROR,
        UNKNOWN,
    }

    private companion object {
        fun typeOf(throwable: Throwable): Type = when (throwable) {
            is BuzzAdError -> throwable.type
            is HttpException -> Type.SERVER_ERROR
            is IOException -> Type.NETWORK_ERROR
            else -> Type.UNKNOWN
        }
    }
}
