/*
 * Declares a class whose only constructor is private, so no other code can create an instance.
 */
package com.talsaro.data.usecase

class EmptyUseCaseHolder private constructor()
