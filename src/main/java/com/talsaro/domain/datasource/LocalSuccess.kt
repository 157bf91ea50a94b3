/*
 * A singleton ResultKey that onSuccess ignores, because only RemoteSuccess matches there.
 */
package com.talsaro.domain.datasource

data object LocalSuccess : com.talsaro.domain.datasource.ResultKey()
