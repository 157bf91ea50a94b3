/*
 * The singleton ResultKey that is the only key making onSuccess invoke its callback.
 */
package com.talsaro.domain.datasource

data object RemoteSuccess : com.talsaro.domain.datasource.ResultKey()
