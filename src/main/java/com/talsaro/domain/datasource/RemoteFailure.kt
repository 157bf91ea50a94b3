/*
 * A ResultKey with a code and message that onFailure handles and RepositoryResultException
 * exposes.
 */
package com.talsaro.domain.datasource

data class RemoteFailure(val code: Int, val message: String) : com.talsaro.domain.datasource.ResultKey()
