package marker

/** Marks the API methods (CommunityApi) whose bodies go through kotlinx serialization instead of Gson (SerializationAwareConverterFactory). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestMarker
