/*
 * A singleton ResultKey that none of the DataResultKt handlers react to.
 */
package com.talsaro.domain.datasource

data object LocalFailure : com.talsaro.domain.datasource.ResultKey()
