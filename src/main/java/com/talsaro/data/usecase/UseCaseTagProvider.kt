/*
 * Gives LoginDataUseCaseImpl's tag through an instance getter.
 */
package com.talsaro.data.usecase

class UseCaseTagProvider private constructor() {
    val TAG: String
        get() = LoginDataUseCaseImpl.TAG
}
