package marker

/** Marks the community API's request methods (CommunityApi); nothing reads it at run time. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestMarker
