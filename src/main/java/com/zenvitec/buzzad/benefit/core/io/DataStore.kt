package com.zenvitec.buzzad.benefit.core.io

/** The benefit SDK's key-value store: values are read back by the type they were stored as. */
interface DataStore {
    /** The value stored under [key], or null when there is none or it is of another type. */
    fun <T> get(key: String, type: Class<T>): T?

    /** Stores [value] under [key]; null removes the key. */
    fun set(key: String, value: Any?)
}
