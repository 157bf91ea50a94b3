/*
 * Lets a user choose which kind of center to register, then starts the matching registration form
 * for a result and passes that result back to its own caller. initializeViews hides all nine
 * center rows and shows only those whose type strings appear in AppSchemaRouter's supported list.
 * Every click goes through onClick, which picks the Korean or the abroad form by country code,
 * attaches the caller's type extra and starts the form with request code 3. For the academy row,
 * when the remote flag is on and the country is Korea, a popup first offers switching to the
 * ClassNote app. Choosing that app revokes the token and logs out before launching it.
 */
package com.dradalia.talsaro

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import databinding.InduceClassNoteDialogBinding
import app.databinding.JoinAdminBinding
import com.classnote.android.release.R
import session.UserSession
import ads.request.RemoteConfig
import common.ChildMemberTextHelper
import router.AppSchemaRouter
import kotlinx.coroutines.launch
import app.talsaro.facade.SessionManager
import usecase.RevokeTokenUseCase
import dialog.AlertDialogBuilder
import util.DialogWindowHelper
import util.DrawableTintUtils
import util.KakaoTalkScheme
import logging.LogFacade
import util.StringHelper

class JoinAdminActivity : BaseBindingActivity<JoinAdminBinding>(),
    View.OnClickListener {
    /**
     * Center type received under the "type" extra, or -1 when absent; it is forwarded unchanged to
     * every registration form.
     */
    private var selectedType = 0
    /**
     * Holds the most recent ClassNote popup created in onClick.
     */
    private var inducePopup: AlertDialog? = null

    /**
     * Its logout callback sets result 401 and finishes this screen; as a lateinit property it must
     * be assigned before localLogout runs, or access throws.
     */
    lateinit var logoutUseCase: SessionManager

    /**
     * Called with null inside localLogout before logout; like logoutUseCase, it must be assigned
     * before that call.
     */
    lateinit var revokeTokenUseCase: RevokeTokenUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same "registerCenter" page name that reportPopupClick sends with its Tiara
        // event.
        setTiaraPageInfo("registerCenter", "register")
    }

    /**
     * All center rows and the contact label share this activity as their listener; onClick tells
     * them apart by reference identity.
     */
    override fun initializeListener() {
        binding.layoutKindergarten.setOnClickListener(this)
        binding.layoutDailyCare.setOnClickListener(this)
        binding.layoutAcademy.setOnClickListener(this)
        binding.layoutSchool.setOnClickListener(this)
        binding.layoutAfterSchool.setOnClickListener(this)
        binding.layoutTutoring.setOnClickListener(this)
        binding.layoutSanatorium.setOnClickListener(this)
        binding.layoutDayNightCare.setOnClickListener(this)
        binding.layoutHomeVisitCare.setOnClickListener(this)
        binding.lblContactUs.setOnClickListener(this)
    }

    override fun initializeViews() {
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        this.updateUIToolbar(
            toolbar, R.string.register_nursery_title,
            R.color.tool_bar_font_common, R.color.tool_bar_background2
        )
        // Hiding every row first means a type missing from the router's list stays gone, and only
        // the listed types are shown by the loop below.
        binding.layoutDailyCare.setVisibility(View.GONE)
        binding.layoutKindergarten.setVisibility(View.GONE)
        binding.layoutAcademy.setVisibility(View.GONE)
        binding.layoutSchool.setVisibility(View.GONE)
        binding.layoutAfterSchool.setVisibility(View.GONE)
        binding.layoutTutoring.setVisibility(View.GONE)
        binding.layoutSanatorium.setVisibility(View.GONE)
        binding.layoutDayNightCare.setVisibility(View.GONE)
        binding.layoutHomeVisitCare.setVisibility(View.GONE)

        // Matching is exact and case-sensitive, so null or unknown entries are ignored and a
        // duplicate entry just sets VISIBLE again. For example, the list ["nursery", "school"]
        // shows only the daily-care row and the school row; note that "nursery" maps to the
        // daily-care row.
        for (centerType: String? in AppSchemaRouter.getInstance().centerSupportType) {
            when (centerType) {
                "nursery" -> {
                    binding.layoutDailyCare.setVisibility(View.VISIBLE)
                }

                "kindergarten" -> {
                    binding.layoutKindergarten.setVisibility(View.VISIBLE)
                }

                "academy" -> {
                    binding.layoutAcademy.setVisibility(View.VISIBLE)
                }

                "school" -> {
                    binding.layoutSchool.setVisibility(View.VISIBLE)
                }

                "after_school" -> {
                    binding.layoutAfterSchool.setVisibility(View.VISIBLE)
                }

                "tutoring" -> {
                    binding.layoutTutoring.setVisibility(View.VISIBLE)
                }

                "sanatorium" -> {
                    binding.layoutSanatorium.setVisibility(View.VISIBLE)
                }

                "day_night_care" -> {
                    binding.layoutDayNightCare.setVisibility(View.VISIBLE)
                }

                "home_visit_care" -> {
                    binding.layoutHomeVisitCare.setVisibility(View.VISIBLE)
                }
            }
        }

        val contactUs: String = getString(R.string.contact_us)

        // The helper can return null; the let below skips the underline in that case, and setText
        // then receives null.
        val contactUsSpannable = StringHelper.makeSpannableString(
            this, contactUs,
            R.color.color_highlight2, R.color.transparent, contactUs
        )

        contactUsSpannable?.let {
            it.setSpan(UnderlineSpan(), 0, it.length, 0)
        }

        binding.lblContactUs.setText(contactUsSpannable)

        // Descriptions with only whitespace would leave empty space in the layout, so they are
        // hidden.
        this.hideIfBlank(binding.lblDailycareDesc)
        this.hideIfBlank(binding.lblKindergartenDesc)
        this.hideIfBlank(binding.lblAcademyDesc)

        // The badge needs all three conditions: the remote popup flag, a KR country code and a
        // local Korean user; findViewById may return null, so the badge may be absent.
        if (this.shouldShowInducePopup() && UserSession.isLocalKorean()) {
            val mainMenuBadge = findViewById<TextView?>(R.id.view_badge_Dedicated_app)
            mainMenuBadge?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A null view is ignored. For example, the text "  \n" trims to "" and the view becomes GONE,
     * while " a " stays VISIBLE.
     */
    private fun hideIfBlank(view: TextView?) {
        if (view != null) {
            // Control characters and spaces (<= ' ') count as blank
            val blank = view.getText().toString().trim { it <= ' ' }.isEmpty()
            view.setVisibility(if (blank) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Every form uses request code 3, but onActivityResult reads only the result code, so the
     * request code does not decide what happens next.
     */
    private fun startRegisterForm(intent: Intent, title: String?, kind: String?) {
        startActivityForResult(
            intent.putExtra("title", title).putExtra("kind", kind),
            3
        )
    }

    /**
     * Used for daily care only, because that intent is built fresh in onClick and lacks the type
     * extra set on the shared intent.
     */
    private fun startRegisterFormWithType(intent: Intent, title: String?, kind: String?, type: Int) {
        startActivityForResult(
            intent.putExtra("title", title).putExtra("kind", kind).putExtra("type", type),
            3
        )
    }

    override fun initializeData() {
        // Gives -1 when the caller sent no "type" extra.
        selectedType = getIntent().getIntExtra("type", -1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With RESULT_OK, the child's extras are copied into a fresh intent before this screen
        // finishes. Codes 201 and 401 are passed up without data. Any other code, such as
        // RESULT_CANCELED, leaves this screen open so the user can choose again.
        when (resultCode) {
            RESULT_OK -> {
                val result = Intent()
                if (data != null && data.getExtras() != null) {
                    val bundle = data.getExtras()
                    result.putExtras(bundle!!)
                }
                setResult(resultCode, result)
                finish()
            }

            201, 401 -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        // Decides whether the Korean or the abroad registration flow is used;
        // shouldShowInducePopup repeats the same KR comparison.
        val isKorea = UserSession.getMyCountryCode().equals("KR", ignoreCase = true)

        val intent = if (isKorea) {
            Intent(this, JoinAdminDetailActivity::class.java)
        } else {
            Intent(
                this,
                JoinAbroadAdminActivity::class.java
            )
        }
        // The type is set on the shared intent before branching; the daily-care branch builds its
        // own intent and adds the type through startRegisterFormWithType.
        intent.putExtra("type", selectedType)
        if (v === binding.layoutAcademy) {
            if (this.shouldShowInducePopup()) {
                // The popup's "no" callback runs later, so it works on a copy that already carries
                // the type extra.
                val b = Intent(intent)
                // "Yes" hands off to ClassNote, which also logs out; "no" continues to the academy
                // form. Both first report the click with their own label.
                inducePopup = this.showInduceClassNotePopup(
                    this,
                    { this.reportPopupClick("classnote"); this.launchClassNoteApp() },
                    {
                        this.reportPopupClick("talsaro")
                        this.startRegisterForm(b, this.getString(R.string.register_academy), "academy")
                    }
                )
            } else {
                this.startRegisterForm(intent, this.getString(R.string.register_academy), "academy")
            }
        } else if (v === binding.layoutDailyCare) {
            // In Korea, daily care opens the search screen instead of the detail form; abroad it
            // opens the same abroad form as the other rows.
            val dailyCareIntent = if (isKorea) {
                Intent(this, SearchAdminActivity::class.java)
            } else {
                Intent(
                    this,
                    JoinAbroadAdminActivity::class.java
                )
            }
            this.startRegisterFormWithType(
                dailyCareIntent,
                ChildMemberTextHelper.getInstance()
                    .getTextNurseryToFacility(this.getString(R.string.register_nursery_2)),
                "nursery",
                selectedType
            )
        } else if (v === binding.layoutKindergarten) {
            this.startRegisterForm(
                intent,
                this.getString(R.string.register_kindergarten),
                "kindergarten"
            )
        } else if (v === binding.lblContactUs) {
            openInquiryChannel()
        } else if (v === binding.layoutSchool) {
            this.startRegisterForm(intent, this.getString(R.string.register_school), "school")
        } else if (v === binding.layoutAfterSchool) {
            this.startRegisterForm(
                intent,
                this.getString(R.string.register_after_school),
                "after_school"
            )
        } else if (v === binding.layoutTutoring) {
            this.startRegisterForm(intent, this.getString(R.string.register_tutoring), "tutoring")
        } else if (v === binding.layoutSanatorium) {
            this.startRegisterForm(
                intent,
                this.getString(R.string.register_sanatorium),
                "sanatorium"
            )
        } else if (v === binding.layoutDayNightCare) {
            this.startRegisterForm(
                intent,
                this.getString(R.string.register_day_night_care),
                "day_night_care"
            )
        } else if (v === binding.layoutHomeVisitCare) {
            this.startRegisterForm(
                intent,
                this.getString(R.string.register_home_visit_care),
                "home_visit_care"
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun openInquiryChannel() {
        // In Korea the inquiry opens the KakaoTalk inquiry link; elsewhere an email intent is
        // addressed to the stored "email" info.
        if (UserSession.isEqualCountryCode("kr")) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(KakaoTalkScheme.getKakaoTalkInquiryScheme())
                    )
                )
            } catch (e: Exception) {
                // If nothing can handle the link, for example when KakaoTalk is absent, the
                // failure is only logged and the screen stays as it is.
                LogFacade.w(TAG, e.message)
            }
        } else {
            val emailIntent = Intent(Intent.ACTION_SEND)
            // An email intent with no matching handler is only logged, like the KakaoTalk
            // branch.
            emailIntent.setType("text/plain")
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf<String?>(UserSession.getTalsaroInfo("email"))
            )
            try {
                startActivity(emailIntent)
            } catch (e: Exception) {
                LogFacade.w(TAG, e.message)
            }
        }
    }

    /**
     * Both the remote-config flag and a KR country code (compared ignoring case) are required;
     * either one being false skips the popup.
     */
    private fun shouldShowInducePopup(): Boolean {
        return RemoteConfig.getInstance().isEnableInduceClassNotePopup()
                && "KR".equals(UserSession.getMyCountryCode(), ignoreCase = true)
    }

    private fun launchClassNoteApp() {
        // The result is null when the package is not installed; startActivity(null) then throws,
        // and the catch falls back to the Play Store page.
        val launchIntent = MyApp.get().getPackageManager()
            .getLaunchIntentForPackage("com.classnote.android.release")
        // Logout starts in a coroutine before the launch, and its callback later sets result 401
        // and finishes this activity whether or not the launch succeeds.
        this.localLogout()
        try {
            startActivity(launchIntent)
        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.classnote.android.release")
                    )
                )
            } catch (ee: Exception) {
                LogFacade.e(TAG, "failed launch playsotre error : " + ee.message)
            }
        }
    }

    fun showInduceClassNotePopup(
        context: Context,
        onYesClicked: () -> Unit,
        onNoClicked: () -> Unit
    ): AlertDialog {
        // The dialog is shown before its labels and listeners are set up, and it is returned
        // already showing.
        val dialogBinding = InduceClassNoteDialogBinding.inflate(layoutInflater)

        val dlg = AlertDialogBuilder(context)
            .setView(dialogBinding.root)
            .show()

        DialogWindowHelper.setWidth(dlg, 82)
        // Tapping outside does not dismiss the dialog, so the user has to pick one of the two
        // options.
        dlg.setCanceledOnTouchOutside(false)

        dialogBinding.tvId.setText(UserSession.getUserId())

        val noLabel = DrawableTintUtils.getString(R.string.register_nursery_induce_classnote_no)
        val noLabelSpannable = StringHelper.makeSpannableString(
            context, noLabel,
            R.color.b600, R.color.transparent, noLabel
        )
        // The "no" label is underlined across its full length, in the same way as the contact
        // label.
        noLabelSpannable!!.setSpan(UnderlineSpan(), 0, noLabelSpannable.length, 0)
        dialogBinding.tvNo.setText(noLabelSpannable)

        // The callback runs before dismiss, so the registration form or the ClassNote launch
        // starts while the dialog is still on screen.
        dialogBinding.tvYes.setOnClickListener { v ->
            onYesClicked()
            dlg.dismiss()
        }
        dialogBinding.tvNo.setOnClickListener { v -> onNoClicked(); dlg.dismiss() }

        return dlg
    }

    private fun localLogout() {
        // The token is revoked first, then logout runs with the device id. Its callback ignores
        // the result, so any completion sets 401, which a parent treats as a forwarded 401 as
        // well.
        apiCoroutineScope.launch {
            revokeTokenUseCase.revokeToken(null)
            val deviceId = MyApp.mDeviceId
            logoutUseCase.logout(deviceId) { result ->
                this@JoinAdminActivity.setResult(401)
                this@JoinAdminActivity.finish()
            }
        }
    }

    /**
     * The label, "classnote" or "talsaro", tells which popup option was chosen; the same click
     * goes to both the GA and the Tiara analytics with value 0.
     */
    private fun reportPopupClick(context: String?) {
        this.reportGaEvent("popup", "click", context, 0L)
        this.reportTiaraEvent("registerCenter", context, "click", "popup")
    }
}
