/*
 * Checks that building the ads request query from an AdRequest puts one input entry in the
 * variables map, holding exactly the fields set as present, nested sizes included.
 */
package ads.request

import ads.model.AdRequest
import ads.model.AdSize
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.variables
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestAdsQueryTest {

    @Test
    fun variablesCarryTheInputWithOnlyItsPresentFields() {
        val query = RequestAdsQuery(
            AdRequest(
                uid = "u1",
                unit = Optional.present("unit-1"),
                lcl = Optional.present(null),
                size = Optional.present(AdSize(w = Optional.present(320.0))),
                reqAt = Optional.present(1700000000000L),
            )
        )

        // With no custom scalar adapters, each value should come back as given, so the Long
        // timestamp and the Double width keep their types in the map.
        val variables = query.variables(CustomScalarAdapters.Empty).valueMap

        assertEquals(
            mapOf(
                "input" to mapOf(
                    "uid" to "u1",
                    "unit" to "unit-1",
                    "lcl" to null,
                    "size" to mapOf("w" to 320.0),
                    "reqAt" to 1700000000000L,
                )
            ),
            variables,
        )
    }
}
