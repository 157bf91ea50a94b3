/*
 * Routes the choice made on the admin join screen to the next activity. In mode 0 the argument is
 * a CenterSupportModel whose kind string selects an analytics event, a screen title and a launch
 * through the activity's launchRegister or launcher. Any other mode treats the argument as an
 * Exception, logs it and shows a toast. The domestic-versus-abroad decision is computed once per
 * call and picks the target activity for most kinds. The handler keeps no state of its own and
 * reads everything from the JoinAdminNewActivity passed in.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Intent
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.join.CenterSupportModel
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.JoinAbroadAdminActivity
import com.dradalia.talsaro.presentation.JoinAdminDetailActivity
import com.dradalia.talsaro.presentation.SearchAdminActivity
import com.dradalia.talsaro.presentation.join.purpose.JoinPurposeActivity
import logging.LazyLogFacade

/**
 * Implemented as a function type so it can be passed wherever an (Any?) -> Unit callback is
 * expected; mode is fixed at construction and decides how params is interpreted.
 */
class JoinAdminKindHandler(
    private val activity: JoinAdminNewActivity,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is invoked with anything other than
                // a CenterSupportModel, including null.
                val centerSupportModel = params as CenterSupportModel
                val kind: String = centerSupportModel.kind

                // Domestic flow: class note popup enabled by remote config and member country is KR
                val isDomesticFlow =
                    (activity.remoteConfig as RemoteConfigRepositoryImpl).isEnableInduceClassNotePopup() &&
                        "KR".equals(
                            (activity.memberInfoRepository as MemberInfoRepositoryImpl).getMyCountryCode(),
                            ignoreCase = true
                        )

                // This is the default target reused by most kinds; for example, a KR member with
                // the popup flag on gets JoinAdminDetailActivity, while a member with any other
                // country code or the flag off gets JoinAbroadAdminActivity.
                val intent = if (isDomesticFlow) {
                    Intent(activity, JoinAdminDetailActivity::class.java)
                } else {
                    Intent(activity, JoinAbroadAdminActivity::class.java)
                }
                // The user type is attached here so every branch reusing this intent carries it;
                // branches that build their own intent do not inherit it.
                intent.putExtra("type", activity.viewModel.userType)

                // A kind outside the listed strings matches no branch, so nothing is tracked or
                // launched.
                when (kind) {
                    "nursery" -> {
                        // The event label is the screen name plus a per-kind suffix; academy,
                        // pet_kindergarten and kindergarten follow the same pattern.
                        GoogleAnalyticsTracker.reportEvent(
                            activity.getTrackScreenName(), activity.getTrackScreenName() + "_어린이집",
                            "click"
                        )
                        // Nursery builds its own intent: SearchAdminActivity in the domestic flow,
                        // JoinAbroadAdminActivity otherwise.
                        val intent2: Intent = if (isDomesticFlow) {
                            Intent(activity, SearchAdminActivity::class.java)
                        } else {
                            Intent(activity, JoinAbroadAdminActivity::class.java)
                        }
                        // The title passes through changeTextNurseryToFacility before it is
                        // attached along with kind and type.
                        intent2.putExtra(
                            "title", AcademyTextUtil.changeTextNurseryToFacility(
                                activity.getString(StringResourceIds.register_nursery_2)
                            )
                        )
                            .putExtra("kind", "nursery")
                            .putExtra("type", activity.viewModel.userType)
                        // Unlike the other kinds, nursery launches straight through the activity's
                        // launcher instead of launchRegister.
                        activity.launcher.launch(intent2)
                    }

                    "academy" -> {
                        GoogleAnalyticsTracker.reportEvent(
                            activity.getTrackScreenName(),
                            activity.getTrackScreenName() + "_학원",
                            "click"
                        )
                        // When the view model asks for the class note popup, registration waits
                        // for the popup callbacks; otherwise it starts at once with the shared
                        // intent.
                        if (activity.viewModel.isInduceClassNotePopup()) {
                            val intent2 = Intent(intent)
                            // The popup receives both a dismiss action and a lambda holding the
                            // copied intent, so the launch is deferred until the user responds.
                            activity.showInduceClassNotePopup(
                                activity,
                                { JoinAdminNewAction(activity, 2).invoke() },
                                {
                                    // The popup click is reported before academy registration
                                    // starts.
                                    activity.reportGaEvent("popup", "click", "brightnest", 0L)
                                    activity.launchRegister(
                                        intent2,
                                        activity.getString(StringResourceIds.register_academy),
                                        "academy"
                                    )
                                }
                            )
                        } else {
                            activity.launchRegister(
                                intent,
                                activity.getString(StringResourceIds.register_academy),
                                "academy"
                            )
                        }
                    }

                    "school" ->
                        activity.launchRegister(
                            intent, activity.getString(
                                StringResourceIds.register_school
                            ), "school"
                        )

                    "home_visit_care" -> activity.launchRegister(
                        intent, activity.getString(
                            StringResourceIds.register_home_visit_care
                        ), "home_visit_care"
                    )

                    "tutoring" ->
                        activity.launchRegister(
                            intent, activity.getString(
                                StringResourceIds.register_tutoring
                            ), "tutoring"
                        )

                    "after_school" -> activity.launchRegister(
                        intent, activity.getString(
                            StringResourceIds.register_after_school
                        ), "after_school"
                    )

                    "day_night_care" -> activity.launchRegister(
                        intent, activity.getString(
                            StringResourceIds.register_day_night_care
                        ), "day_night_care"
                    )

                    "sanatorium" -> activity.launchRegister(
                        intent, activity.getString(
                            StringResourceIds.register_sanatorium
                        ), "sanatorium"
                    )

                    "pet_kindergarten" -> {
                        GoogleAnalyticsTracker.reportEvent(
                            activity.getTrackScreenName(),
                            activity.getTrackScreenName() + "_애견유치원",
                            "click"
                        )
                        activity.launchRegister(
                            intent, activity.getString(
                                StringResourceIds.register_pet_kindergarten
                            ), "pet_kindergarten"
                        )
                    }

                    "kindergarten" -> {                            // 유치원
                        GoogleAnalyticsTracker.reportEvent(
                            activity.getTrackScreenName(),
                            activity.getTrackScreenName() + "_유치원",
                            "click"
                        )
                        // In the domestic flow kindergarten opens JoinPurposeActivity under the
                        // purpose header, instead of the kindergarten registration screen used
                        // abroad.
                        if (isDomesticFlow) {
                            val kindergartenPurpose = Intent(activity, JoinPurposeActivity::class.java)
                            activity.launchRegister(
                                kindergartenPurpose,
                                activity.getString(StringResourceIds.join_purpose_header),
                                kind
                            )
                        } else {
                            activity.launchRegister(
                                intent, activity.getString(
                                    StringResourceIds.register_kindergarten
                                ), "kindergarten"
                            )
                        }
                    }
                }
            }

            else -> {
                // The exception is logged with the activity's TAG through ExceptionMessageProvider
                // before the error toast is shown.
                val exception = params as Exception
                LazyLogFacade.w(activity.TAG, exception, ExceptionMessageProvider(exception, 0))
                activity.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
            }
        }
    }
}
