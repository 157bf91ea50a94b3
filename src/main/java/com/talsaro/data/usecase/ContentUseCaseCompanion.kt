/*
 * Declares a memberless class whose private constructor blocks creating instances from outside it.
 */
package com.talsaro.data.usecase

class ContentUseCaseCompanion private constructor()
