/*
 * Checks the Gson adapters for Date and File on a small holder class. Dates are read from server
 * timestamps, and files are written and read as their path string. One Gson carries both
 * deserializers for reading and another carries the File serializer for writing, so the file round
 * trip passes through both adapters.
 */
package com.talsaro.common.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File
import java.util.Date

class GsonAdaptersTest {

    private class Stamped {
        var created: Date? = null
        var file: File? = null
    }

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateDeserializer())
        .registerTypeAdapter(File::class.java, FileDeserializer())
        .create()

    private val writer: Gson = GsonBuilder().registerTypeAdapter(File::class.java, FileSerializer()).create()

    @Test
    fun serverTimestampIsReadAsUtcWithoutFraction() {
        // The fraction .123456 is not kept: the expected millis end in 000, not 123. The Z suffix
        // is read as UTC.
        val stamped = gson.fromJson("""{"created":"2020-01-02T03:04:05.123456Z"}""", Stamped::class.java)
        // 2020-01-02T03:04:05Z
        assertEquals(1577934245000L, stamped.created!!.time)
    }

    @Test
    fun emptyOrMalformedTimestampGivesNull() {
        // An empty string and a date in another layout both give null rather than an exception.
        assertNull(gson.fromJson("""{"created":""}""", Stamped::class.java).created)
        assertNull(gson.fromJson("""{"created":"02/01/2020"}""", Stamped::class.java).created)
    }

    @Test
    fun fileTravelsAsItsPath() {
        val json = writer.toJson(Stamped().apply { file = File("/data/upload/a.jpg") })
        assertEquals(File("/data/upload/a.jpg"), gson.fromJson(json, Stamped::class.java).file)
        // A JSON object where a path string is expected gives null.
        assertNull(gson.fromJson("""{"file":{}}""", Stamped::class.java).file)
    }
}
