package com.talsaro.data.repository

// Callback that ignores the selected value.
internal class RoleChangeSetSelectedRoleClosure2 : suspend (Int) -> Unit {

    /**
     * The value is discarded; invoking this has no effect.
     */
    override suspend fun invoke(value: Int) {
    }
}
