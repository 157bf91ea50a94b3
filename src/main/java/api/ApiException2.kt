package api

/**
 * Thrown for an API failure that no screen handled; a ThrowableFailure's exception is the cause.
 */
class ApiException2(val result: ApiResult<*>) : Throwable(
    (result as? ApiResult.Failure<*>)?.message,
    (result as? ApiResult.Failure.ThrowableFailure)?.exception
)
