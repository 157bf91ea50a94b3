/*
 * Declares a second empty internal class, also without members and limited to the module.
 */
package com.talsaro.data.usecase

internal class UseCaseDefaultsSecond
