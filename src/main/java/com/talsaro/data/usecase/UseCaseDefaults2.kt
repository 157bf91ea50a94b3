/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.talsaro.data.usecase

class UseCaseDefaults2
