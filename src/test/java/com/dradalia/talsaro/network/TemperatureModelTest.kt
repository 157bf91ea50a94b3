/*
 * Reads and builds TemperatureModel readings and checks isHighFever and isMildFever against the
 * adult and child thresholds. Whether a reading counts as a child's comes from its ids, unless an
 * isChild argument is given, which takes precedence.
 */
package com.dradalia.talsaro.network

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TemperatureModelTest {

    @Test
    fun parsedRecordIsJudgedByTheChildThreshold() {
        val json = """{"id":7,"child_id":3,"measured_date":"2024-05-02","temperature":38.95,"symptom_cough":true}"""
        val model = Gson().fromJson(json, TemperatureModel::class.java)

        assertEquals("2024-05-02", model.measuredDate)
        assertEquals(true, model.symptomCough)
        // 38.95 rounds to 39.0, the high fever line for a child
        assertEquals(true, model.isHighFever())
        assertEquals(false, model.isMildFever())
    }

    @Test
    fun feverRulesFollowTheTarget() {
        // With only user_id set, the reading is judged as an adult's, so 38.5 counts as high.
        val adult = TemperatureModel(user_id = 1, temperature = 38.5)
        assertEquals(true, adult.isHighFever())
        assertEquals(false, adult.isMildFever())
        // the same reading is only mild for a child, and an explicit flag overrides the ids
        assertEquals(false, adult.isHighFever(isChild = true))
        assertEquals(true, adult.isMildFever(isChild = true))

        // With no id and no flag, both checks give null at 38.0.
        val unknown = TemperatureModel(temperature = 38.0)
        assertNull(unknown.isHighFever())
        assertNull(unknown.isMildFever())
        // Yet 37.4 gives false, not null, even though no id is set.
        assertEquals(false, TemperatureModel(temperature = 37.4).isMildFever())
    }

    @Test
    fun anExplicitAdultFlagOverridesAChildId() {
        // child_id alone would make 38.5 only mild.
        val reading = TemperatureModel(child_id = 3, temperature = 38.5)
        assertEquals(true, reading.isHighFever(isChild = false))
        assertEquals(false, reading.isMildFever(isChild = false))
    }
}
