package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassModel

internal class ClassRepositoryImplFetchClassListClosure4(
    private val completed: suspend (List<ClassModel>?) -> Boolean,
    private val list: ArrayList<ClassModel>
) : suspend (Boolean) -> Boolean
{
    // Passes the collected list on only when the flag is set, otherwise null.
    override suspend fun invoke(locked: Boolean): Boolean {
        // With the flag unset the callback gets null, never an empty list.
        return if (!locked)
            completed(null)
        else
            completed(list)
    }
}
