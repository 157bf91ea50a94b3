package com.dradalia.talsaro.presentation

/**
 * The user types a join screen registers for, as Role.whichUserType gives them.
 */
object PUser {
    const val TEACHER = 1
    const val PARENT = 2
}
