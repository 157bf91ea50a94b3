/*
 * Sealed, so all subclasses live in this module and package, and when-expressions over it can be
 * exhaustive.
 */
package com.talsaro.domain.datasource

sealed class ResultKey
