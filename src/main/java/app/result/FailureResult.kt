/*
 * Carries the Throwable of a failure, and its id is always null.
 */
package app.result

class FailureResult(val cause: Throwable) : Identifiable {
    override val id: String?
        get() = null
}
