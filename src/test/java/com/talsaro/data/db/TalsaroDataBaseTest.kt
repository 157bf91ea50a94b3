/*
 * Builds the app database through DatabaseModule on the Robolectric application. A benefit alarm
 * inserted for a user must come back both in the registered alarm keys and among that user's
 * active alarms.
 */
package com.talsaro.data.db

import app.di.DatabaseModule
import app.model.BenefitAlarm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TalsaroDataBaseTest {
    @Test
    fun benefitAlarmIsStoredWithItsKeyAndReadBack() = runBlocking {
        val db = DatabaseModule().provideTalsaroDataBase(RuntimeEnvironment.getApplication())
        val dao = db.benefitAlarmDao()

        // The insert reports success as a Boolean.
        assertTrue(dao.insertUserAndBenefitAlarm(BenefitAlarm(userId = "u1", alarmKey = "k1", title = "lunch")))

        assertEquals(listOf("k1"), dao.getRegisteredAlarmKeys().map { it.alarmKey })
        // A freshly inserted alarm already counts as active for its user, with its title kept.
        val active = dao.getActiveBenefitAlarmsByUserID("u1")
        assertEquals(listOf("k1" to "lunch"), active.map { it.alarmKey to it.title })
        db.close()
    }
}
