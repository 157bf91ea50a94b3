/*
 * Shows a picker of center types for registration. Only the types listed in AppConfig's
 * centerSupportType are made visible. A tap builds an intent for the next registration screen with
 * "type", "title" and "kind" extras and launches it through registerLauncher. The member's country
 * code decides whether the domestic or the abroad screen opens, and the nursery row goes to a
 * search screen instead. For KR members, a remote config flag can send an academy tap through a
 * popup that signs the user out and opens another app. The contact label opens a help link or an
 * email send intent, depending on country.
 */
package com.dradalia.talsaro.presentation

import androidx.core.net.toUri
import com.talsaro.common.ext.safeStartActivity
import kotlinx.coroutines.launch
import com.dradalia.talsaro.presentation.ResultDispatcher
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.config.AppConfig
import app.databinding.InduceClassnotePopupBinding
import app.talsaro.facade.SessionManager
import app.local.RemoteConfig
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.talsaro.data.usecase.ContactUseCaseImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.ActivityUtil
import javax.inject.Inject
import logging.LazyLogFacade
import androidx.core.app.NotificationManagerCompat
import util.ScreenUtils
import util.StringHelper
import app.databinding.JoinAdminBinding

/**
 * Lets the user choose which kind of center to register.
 */
class JoinAdminActivity : JoinAdminActivityBase(), View.OnClickListener {
    // Registration type passed in by the caller
    private var registrationType = 0

    // Injected dependencies
    @Inject
    lateinit var contactUseCase: ContactInfoProvider

    @Inject
    lateinit var logoutUseCase: SessionManager

    /**
     * Cast to MemberInfoRepositoryImpl wherever it is read, for the country code, trial state and
     * user id. The logout closure also reads it through the activity.
     */
    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    /**
     * Read by the logout closure, not here, to cancel notifications for non-trial members. The
     * alarm, FenvaTro, SendBird and ad popup fields below are used the same way.
     */
    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var knAlarmManager: AlarmScheduler

    @Inject
    lateinit var fenvaTroManager: FenvaTroManager

    @Inject
    lateinit var sendBirdInitializeUseCase: SendBirdInitializeUseCase

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var adPopupUseCase: AdPopupUseCase

    public override val bindingInflater: (LayoutInflater) -> JoinAdminBinding
        get() = JoinAdminBinding::inflate

    public override fun getTrackScreenName(): String = "\ud68c\uc6d0\uac00\uc785_\uc6d0\uc720\ud615\uc120\ud0dd"

    public override fun initializeData() {
        // Becomes -1 when the caller sent no "type" extra, replacing the initial 0. The value is
        // forwarded unchanged on every registration intent.
        registrationType = getIntent().getIntExtra("type", -1)
    }

    /**
     * All nine center rows and the contact label share this activity as listener. onClick tells
     * them apart by comparing the clicked view with each binding field.
     */
    public override fun initializeListener() {
        val innerViewBinding = this.binding
        innerViewBinding.layoutKindergarten.setOnClickListener(this)
        innerViewBinding.layoutDailyCare.setOnClickListener(this)
        innerViewBinding.layoutAcademy.setOnClickListener(this)
        innerViewBinding.layoutSchool.setOnClickListener(this)
        innerViewBinding.layoutAfterSchool.setOnClickListener(this)
        innerViewBinding.layoutTutoring.setOnClickListener(this)
        innerViewBinding.layoutSanatorium.setOnClickListener(this)
        innerViewBinding.layoutDayNightCare.setOnClickListener(this)
        innerViewBinding.layoutHomeVisitCare.setOnClickListener(this)
        innerViewBinding.lblContactUs.setOnClickListener(this)
    }

    public override fun initializeViews() {
        val innerViewBinding = this.binding

        val toolbar = innerViewBinding.includedToolbar.toolbar
        this.updateUIToolbar(
            toolbar,
            StringResourceIds.register_nursery_title,
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background2
        )

        // Every row starts hidden, so only the types listed by AppConfig end up visible. With an
        // empty list no row is shown; unknown entries are ignored, and repeated ones just set
        // VISIBLE again.
        innerViewBinding.layoutDailyCare.setVisibility(View.GONE)
        innerViewBinding.layoutKindergarten.setVisibility(View.GONE)
        innerViewBinding.layoutAcademy.setVisibility(View.GONE)
        innerViewBinding.layoutSchool.setVisibility(View.GONE)
        innerViewBinding.layoutAfterSchool.setVisibility(View.GONE)
        innerViewBinding.layoutTutoring.setVisibility(View.GONE)
        innerViewBinding.layoutSanatorium.setVisibility(View.GONE)
        innerViewBinding.layoutDayNightCare.setVisibility(View.GONE)
        innerViewBinding.layoutHomeVisitCare.setVisibility(View.GONE)

        val types = AppConfig.instance.centerSupportType
        for (each_type in types) {
            // The config value "nursery" maps to the daily care row, not to a row of that name.
            // The other values match their rows directly.
            if ("nursery" == each_type) {
                innerViewBinding.layoutDailyCare.setVisibility(View.VISIBLE)
            } else if ("kindergarten" == each_type) {
                innerViewBinding.layoutKindergarten.setVisibility(View.VISIBLE)
            } else if ("academy" == each_type) {
                innerViewBinding.layoutAcademy.setVisibility(View.VISIBLE)
            } else if ("school" == each_type) {
                innerViewBinding.layoutSchool.setVisibility(View.VISIBLE)
            } else if ("after_school" == each_type) {
                innerViewBinding.layoutAfterSchool.setVisibility(View.VISIBLE)
            } else if ("tutoring" == each_type) {
                innerViewBinding.layoutTutoring.setVisibility(View.VISIBLE)
            } else if ("sanatorium" == each_type) {
                innerViewBinding.layoutSanatorium.setVisibility(View.VISIBLE)
            } else if ("day_night_care" == each_type) {
                innerViewBinding.layoutDayNightCare.setVisibility(View.VISIBLE)
            } else if ("home_visit_care" == each_type) {
                innerViewBinding.layoutHomeVisitCare.setVisibility(View.VISIBLE)
            }
        }

        // The whole contact text is passed as its own link text, so the highlight color covers the
        // full string. The underline is added across it only when StringHelper returns a non-null
        // spannable.
        val spannableString = this.getString(StringResourceIds.contact_us)

        val makeLinks = arrayOf(spannableString)

        val sp = StringHelper.makeSpannableString(
            this, spannableString,
            ResourceIds2.color_highlight2, ResourceIds2.transparent, *makeLinks
        )
        if (sp != null) {
            sp.setSpan(UnderlineSpan(), 0, sp.length, 0)
        }

        innerViewBinding.lblContactUs.setText(sp)

        // Description labels left blank are hidden instead of taking space. Only these three rows
        // are checked.
        hideIfBlank(innerViewBinding.lblDailycareDesc)
        hideIfBlank(innerViewBinding.lblKindergartenDesc)
        hideIfBlank(innerViewBinding.lblAcademyDesc)

        // The badge needs the remote flag, a KR member country code and a Korean device locale.
        // The academy popup in onClick does not check the locale.
        if (shouldShowInduceClassNote() && ScreenUtils.isLocaleKorean) {
            val view_badge_Dedicated_app = this.findViewById<TextView?>(ViewIds.view_badge_Dedicated_app)
            if (view_badge_Dedicated_app != null) {
                view_badge_Dedicated_app.setVisibility(View.VISIBLE)
            }
        }
    }


    override fun onClick(v: View) {
        var intent: Intent? = null
        // KR, compared without case, opens the domestic detail screen, and any other code opens
        // the abroad screen. The nursery branch picks its own target.
        val isKr = (memberInfoRepository as MemberInfoRepositoryImpl).getMyCountryCode()
            .equals("KR", ignoreCase = true)
        if (isKr) {/* Korean Country Code */
            intent = Intent(this, JoinAdminDetailActivity::class.java)
        } else {
            intent = Intent(this, JoinAbroadAdminActivity::class.java)
        }

        // Carries the caller's type, or -1, forward. launchRegisterWithKind then adds title and
        // kind to this same intent.
        intent.putExtra("type", this.registrationType)

        val innerViewBinding = this.binding
        if (v == innerViewBinding.layoutAcademy) {
            if (shouldShowInduceClassNote()) {
                // A copy is captured for the No callback, so the delayed launch from the popup
                // uses its own intent object.
                val finalIntent = Intent(intent)
                this.showInduceClassNotePopup(
                    this@JoinAdminActivity,
                    {
                        // Yes: sign out here, then open the classnote app, or its store page when
                        // it is not installed.
                        reportGaEvent("popup", "click", "classnote", 0L)
                        val packageName = "com.classnote.android.release"
                        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                        // The sign-out runs on apiCoroutineScope and is not awaited. The other app
                        // is therefore started while the sign-out may still be running.
                        apiCoroutineScope.launch(block = JoinAdminActivityLocalLogoutClosure(this))
                        try {
                            startActivity(launchIntent)
                        } catch (e: Exception) {
                            safeStartActivity(
                                Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()),
                                onError = { showToast(StringResourceIds.playstore_not_installed_or_error, 2) }
                            )
                        }
                    },
                    {
                        // No: register as an academy with the copied intent.
                        reportGaEvent("popup", "click", "brightnest", 0L)
                        launchRegisterWithKind(finalIntent, getString(StringResourceIds.register_academy), "academy")
                    }
                )
            } else {
                // 학원
                val title = this.getString(StringResourceIds.register_academy)
                launchRegisterWithKind(intent, title, "academy")
            }
        } else if (v == innerViewBinding.layoutDailyCare) {
            // Nursery builds its own intent, and KR members go to the search screen rather than
            // the detail screen. The shared intent built above is not launched on this path.
            var intent2: Intent? = null
            if (isKr) {
                intent2 = Intent(this, SearchAdminActivity::class.java)
            } else {
                intent2 = Intent(this, JoinAbroadAdminActivity::class.java)
            }

            // 보육시설
            val title = this.getString(StringResourceIds.register_nursery_2)
            // The title is passed through AcademyTextUtil before it is sent. Kind "nursery"
            // matches the config value that shows this row.
            intent2.putExtra("title", AcademyTextUtil.changeTextNurseryToFacility(title))
                .putExtra("kind", "nursery")
                .putExtra("type", this.registrationType)

            registerLauncher.launch(intent2)
        } else if (v == innerViewBinding.layoutKindergarten) {
            // 유치원
            val title = this.getString(StringResourceIds.register_kindergarten)
            launchRegisterWithKind(intent, title, "kindergarten")
        } else if (v == innerViewBinding.lblContactUs) {
            // This check reads the country code from allInfoUseCase with lowercase "kr", not from
            // the member repository used above. KR opens the help link in a viewer; any other code
            // gets a plain-text send intent addressed to the email from contactUseCase.
            if ((this.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(
                    "kr"
                )
            ) {
                try {
                    val go = android.net.Uri.parse(AppConfig.instance.kakaoHelpLink)
                    startActivity(Intent(Intent.ACTION_VIEW, go))
                } catch (e: Exception) {
                    LazyLogFacade.e(TAG, e) { "==> [Throwable] # $e" }
                }
            } else {
                // No chooser is used and no resolver is checked; with no app to handle the send
                // intent the error is only logged, like the link above.
                val sendTo = Intent(Intent.ACTION_SEND)
                sendTo.setType("text/plain")
                sendTo.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf<String?>((contactUseCase as ContactUseCaseImpl).getTalsaroEmailInfo())
                )
                try {
                    startActivity(sendTo)
                } catch (e: Exception) {
                    LazyLogFacade.e(TAG, e) { "==> [Throwable] # $e" }
                }
            }
        } else if (v == innerViewBinding.layoutSchool) {
            // 학교
            val title = this.getString(StringResourceIds.register_school)
            launchRegisterWithKind(intent, title, "school")
        } else if (v == innerViewBinding.layoutAfterSchool) {
            // 방과후
            val title = this.getString(StringResourceIds.register_after_school)
            launchRegisterWithKind(intent, title, "after_school")
        } else if (v == innerViewBinding.layoutTutoring) {
            // 개인과외
            val title = this.getString(StringResourceIds.register_tutoring)
            launchRegisterWithKind(intent, title, "tutoring")
        } else if (v == innerViewBinding.layoutSanatorium) {
            // 요양
            val title = this.getString(StringResourceIds.register_sanatorium)
            launchRegisterWithKind(intent, title, "sanatorium")
        } else if (v == innerViewBinding.layoutDayNightCare) {
            val title = this.getString(StringResourceIds.register_day_night_care)
            launchRegisterWithKind(intent, title, "day_night_care")
        } else if (v == innerViewBinding.layoutHomeVisitCare) {
            val title = this.getString(StringResourceIds.register_home_visit_care)
            launchRegisterWithKind(intent, title, "home_visit_care")
        }
    }

    /**
     * Tracking page info is set after the base class has run its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTiaraPageInfo("registerCenter", "register")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * True only when the remote config flag is on and the member country code equals KR, ignoring
     * case. Both the badge and the academy popup depend on it.
     */
    private fun shouldShowInduceClassNote(): Boolean {
        return (remoteConfig as RemoteConfigRepositoryImpl).isEnableInduceClassNotePopup() && "KR".equals(
            (memberInfoRepository as MemberInfoRepositoryImpl).getMyCountryCode(),
            ignoreCase = true
        )
    }


    /**
     * Builds and shows the popup at once and returns the dialog that is already showing. Each
     * button runs its callback first and dismisses the dialog afterwards.
     */
    fun showInduceClassNotePopup(
        context: Context,
        onYesClicked: () -> Unit,
        onNoClicked: () -> Unit
    ): AlertDialog {
        val binding = InduceClassnotePopupBinding.inflate(getLayoutInflater())
        val dialog = DialogBuilder(context)
            .setView(binding.getRoot())
            .show()

        // The width is applied after show(). Because a touch outside does not cancel the dialog,
        // the user closes it with one of the two buttons or with back.
        with(ActivityUtil) { dialog.setWidth(82) }
        dialog.setCanceledOnTouchOutside(false) // disable cancel flag outside ! outside is dim sector

        // Shows the member's user id, read from the repository.
        binding.tvId.setText((memberInfoRepository as MemberInfoRepositoryImpl).getUserId())

        // Like the contact label, the No text is its own link, so the whole string gets the b600
        // color and an underline. The !! requires StringHelper to return a spannable here.
        val makeLinks3 = arrayOfNulls<String?>(1)
        makeLinks3[0] = this.getString(StringResourceIds.register_nursery_induce_classnote_no)
        val spannedNo = StringHelper.makeSpannableString(
            context,
            makeLinks3[0]!!,
            ResourceIds2.b600,
            ResourceIds2.transparent,
            *makeLinks3
        )!!

        spannedNo.setSpan(UnderlineSpan(), 0, spannedNo.length, 0)
        binding.tvNo.setText(spannedNo)

        // on yes click
        binding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onYesClicked.invoke()
                dialog.dismiss()
            }
        })


        // on no click
        binding.tvNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onNoClicked.invoke()
                dialog.dismiss()
            }
        })

        return dialog
    }

    /**
     * Mutates the passed intent and then launches it. Title and kind overwrite any values already
     * on it, and "type" must already have been set by the caller.
     */
    private fun launchRegisterWithKind(
        intent: Intent,
        title: String,
        kind: String
    ) {
        intent.putExtra("title", title)
            .putExtra("kind", kind)

        registerLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. Results go to ResultDispatcher.
     */
    private val registerLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this, 1)
    )

    companion object {
        // Hides the label when its text is blank
        @JvmStatic
        fun hideIfBlank(view: TextView?) {
            // A null view is ignored. Text is trimmed of spaces and control characters, so a label
            // of only whitespace is hidden, and any other text makes it visible again.
            if (view != null) {
                val text = view.getText().toString()
                view.setVisibility(if (StringHelper.isNull(text.trim { it <= ' ' })) View.GONE else View.VISIBLE)
            }
        }
    }
}
