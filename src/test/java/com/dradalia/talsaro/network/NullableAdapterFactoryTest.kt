/*
 * Checks that a Gson built with NullableAdapterFactory leaves out null fields unless their names
 * were passed to setSerializeNullMembers, and that reading JSON with nulls still fills the other
 * fields.
 */
package com.dradalia.talsaro.network

import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class NullableAdapterFactoryTest {

    private class Body(val name: String?, val memo: String?, val count: Int)

    private val gson = GsonBuilder().registerTypeAdapterFactory(NullableAdapterFactory()).create()

    /**
     * The listed names are held on the factory itself, not on one Gson, so they are cleared after
     * each test.
     */
    @After
    fun clear() = NullableAdapterFactory.clearSerializeNullMembers()

    @Test
    fun nullsAreDroppedUnlessListed() {
        assertEquals("""{"count":2}""", gson.toJson(Body(null, null, 2)))

        NullableAdapterFactory.setSerializeNullMembers("memo")
        assertEquals("""{"memo":null,"count":2}""", gson.toJson(Body(null, null, 2)))

        val read = gson.fromJson("""{"name":"a","memo":null,"count":5}""", Body::class.java)
        assertEquals("a", read.name)
        assertEquals(5, read.count)
    }
}
