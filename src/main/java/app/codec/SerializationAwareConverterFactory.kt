/*
 * Picks a converter per Retrofit endpoint: methods annotated with RequestMarker go to the kotlinx
 * serialization factory, and all others go to Gson, for both request and response bodies. Each
 * override only chooses a delegate and passes its arguments through unchanged, so whatever the
 * delegate returns, including null, is what Retrofit gets.
 */
package app.codec

import logging.LazyLogFacade
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import marker.RequestMarker
import java.lang.reflect.Type

// Endpoints carrying RequestMarker use the kotlinx serialization converter, all others use Gson.
class SerializationAwareConverterFactory(
    val gsonConverterFactory: GsonConverterFactory,
    val kSerializationConverterFactory: Converter.Factory
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only method annotations are checked here, so a RequestMarker placed on a parameter alone
        // does not switch the request to kotlinx serialization.
        if (methodAnnotations.any { it.annotationClass == RequestMarker::class }) {
            LazyLogFacade.d("GsonRequestConverterFactory") { "requestBodyConverter, kotlinx serialization" }
            return kSerializationConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        }
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Retrofit passes the method annotations in this parameter, so the same method-level
        // marker also selects the response converter.
        if (annotations.any { it.annotationClass == RequestMarker::class }) {
            LazyLogFacade.d("GsonRequestConverterFactory") { "responseBodyConverter, kotlinx serialization" }
            return kSerializationConverterFactory.responseBodyConverter(type, annotations, retrofit)
        }
        LazyLogFacade.d("GsonRequestConverterFactory") { "responseBodyConverter, gson" }
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
    }
}
