/*
 * A ResultKey with a code and message that onError handles and RepositoryResultException exposes.
 */
package com.talsaro.domain.datasource

data class RemoteError(val code: Int, val message: String) : com.talsaro.domain.datasource.ResultKey()
