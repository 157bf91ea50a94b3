/*
 * Runs one of many unrelated single-argument actions, picked by the kind fixed at construction,
 * and returns its result or Unit. Each branch casts the argument to the type it expects, so a
 * wrong type throws ClassCastException. Kind 0 pushes a user-property map to analytics trackers.
 * The other kinds set JSON options, write a preference, release ad views, or format values for
 * display.
 */
package analytics

import android.animation.Animator
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.ui.layout.M0_2
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.PreferencesFactory
import app.analytics.UserPropertyUpdater
import app.bluetooth.TemperatureFormatter
import app.prefs.TalsaRoPrefs
import coil3.compose.o_2
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.SlackMessageResult
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.attendance.connection.ConnectionChildModel
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.tiara.TiaraWrapper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.base.BaseAdView
import events.AnalyticsAction
import json.JsonConfigBuilder
import logging.LazyLogFacade
import session.AnalyticsSession
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.HashMap

// Each kind is a separate action applied to the given value.
class ActionDispatcher(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // A missing user_id becomes the empty string in all three tracker calls.
                val map = value as HashMap<String, String>
                val userId = map["user_id"] ?: ""
                AnalyticsSession.getInstance().setUserId(userId)
                // Set user id - 파이어베이스
                GoogleAnalyticsTracker.firebaseAnalytics?.setUserId(userId)
                // Set user id - 치아라
                TiaraWrapper.setAppUserId(userId)

                // Copies login_hash and user_hash_id into the map from getUserExAccount, using the
                // empty string when either is absent.
                val ex = TiaraWrapper.getUserExAccount()
                ex["login_hash"] = map["login_hash"] ?: ""
                ex["user_hash_id"] = map["user_hash_id"] ?: ""

                // The three identity keys are handled above, so only the remaining entries, such
                // as AGE_MONTH, are sent one by one as user properties.
                val skipKeys = setOf(UserPropertyUpdater.USER_ID, UserPropertyUpdater.LOGIN_HASH, UserPropertyUpdater.USER_HASH_ID)
                val userProperties = map.filterKeys { it !in skipKeys }
                userProperties.forEach { (key, value) ->
                    GoogleAnalyticsTracker.setUserProperty(key, value)
                }
                LazyLogFacade.v("GA", AnalyticsAction(2))
                Unit
            }
            1 -> {
                // The exception's details are dropped, and the result of createEmpty replaces the
                // corrupt data.
                value as CorruptionException
                PreferencesFactory.createEmpty()
            }
            2 -> {
                (value as JsonConfigBuilder).ignoreUnknownKeys = true
                Unit
            }
            // Kinds 3 to 11 do nothing beyond the type check. Only kinds 4 and 5 accept null, kind
            // 4 returns null and kind 8 returns its argument instead of Unit.
            3 -> {
                value as String
                Unit
            }
            4 -> {
                value as SlackMessageResult?
                null
            }
            5 -> {
                value as SlackMessageResult?
                Unit
            }
            6 -> {
                value as Boolean
                Unit
            }
            7 -> {
                value as M0_2
                Unit
            }
            8 -> value as o_2
            9 -> {
                value as M0_2
                Unit
            }
            10 -> {
                value as Float
                Unit
            }
            11 -> {
                value as Animator
                Unit
            }
            // Gives two lowercase hex digits, and a negative byte is read as unsigned, so 10 gives
            // "0a" and -1 gives "ff".
            12 -> "%02x".format(value as Byte)
            13 -> value as String
            14 -> BoardModel.convertImageInfo(value as ImageInfo)
            15 -> BoardModel.convertVideoInfo(value as VideoInfo)
            16 -> BoardModel.convertFileInfo(value as FileInfo)
            17 -> {
                (value as JsonConfigBuilder).ignoreUnknownKeys = true
                Unit
            }
            18 -> {
                TalsaRoPrefs.getInstance().putString("log_level", value as String?).apply()
                Unit
            }
            19 -> {
                val view = value as View
                (view as? BaseAdView)?.releaseAdView()
                Unit
            }
            20 -> {
                val day = value as String
                // Only "mon_fri" is kept; every other string maps to "mon_sat".
                if (day == "mon_fri") day else "mon_sat"
            }
            21 -> {
                // A null model still yields text, with a null name and an empty key masked using
                // 6.
                val model = value as ConnectionChildModel?
                ViewUtils.getString(
                    StringResourceIds.kid_connection_guide_title,
                    model?.name,
                    StringHelper.getMaskedString(model?.key ?: "", 6)
                )
            }
            // Kinds 22 and 23 both return true only for an empty list.
            22 -> (value as List<*>).isEmpty()
            23 -> (value as List<*>).isEmpty()
            24 -> {
                value as Boolean
                // The Boolean is ignored, and each call logs the same popup cancel event.
                GoogleAnalyticsTracker.trackEvent("popup", "cancel", "skipAddingTag")
                Unit
            }
            25 -> DateTimeHelper.format(
                DateHelper.getCalendar(value as String, "yyyy-MM-dd"),
                StringResourceIds.dateformat_yyyyMd2
            )
            // Throws NullPointerException when getFormattedTime returns null.
            26 -> TemperatureFormatter.getFormattedTime(value as String)!!
            27 -> ViewUtils.getString(StringResourceIds.symptom_measures, value as String)
            28 -> (value as Int?).isNullOrZero()
            else -> {
                // Every kind outside 0 to 28, negatives included, only type-checks an
                // ActivityResult and returns Unit.
                value as ActivityResult
                Unit
            }
        }
    }
}
