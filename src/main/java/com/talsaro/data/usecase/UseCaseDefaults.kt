/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package com.talsaro.data.usecase

class UseCaseDefaults private constructor()
