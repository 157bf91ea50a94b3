package api

import okhttp3.Response
import okhttp3.ResponseBody

/**
 * An API call's result as the screens read it. The data layer's ApiResponse2 family holds the
 * values: ApiSuccess is Success, HttpErrorResponse the error-status failures and ExceptionFailure
 * ThrowableFailure.
 */
interface ApiResult<out T> {

    interface Success<out T> : ApiResult<T> {
        val code: Int
        val raw: Response
        val body: T?
    }

    interface Failure<out T> : ApiResult<T> {
        val code: Int
        val errorMessage: String
        val message: String get() = errorMessage

        /** A response with an error status. */
        interface Error : Failure<Any?>

        /** A call that threw before any response came. */
        interface ThrowableFailure : Failure<Any?> {
            val exception: Throwable
        }

        interface ErrorFailure : Failure<Any?>

        interface HttpFailure : Failure<Any?> {
            val errorBody: ResponseBody?
        }

        /** err_code of the error body, "" when it has none. */
        interface ErrCodeFailure : Failure<Any?> {
            val errCode: String
        }
    }

    interface Error : ApiResult<Any?> {
        interface Failure : Error, ApiResult.Failure.Error, ApiResult.Failure.HttpFailure
    }
}
