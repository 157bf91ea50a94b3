package analytics

/**
 * Hears an ad placement's request go out and its answer come back, so the screen can report the
 * request to analytics and hand the answer on.
 */
interface AdListener<T> {

    fun onRequest()

    // The default does nothing: most listeners only report the request.
    fun onResponse(value: T) {}
}
