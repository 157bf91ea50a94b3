/*
 * LiveData seeded with a default, so getValue can assert non-null and return T.
 */
package com.zenvitec.booster.internal.library.android

import androidx.lifecycle.MutableLiveData

class NonNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>() {

    init {
        @Suppress("LeakingThis")
        value = defaultValue
    }

    override fun getValue() = super.getValue()!!
}
