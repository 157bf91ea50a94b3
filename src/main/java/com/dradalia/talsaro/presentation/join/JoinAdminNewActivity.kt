/*
 * Lets a new user pick a center kind from a two-column grid and then opens the registration screen
 * for that kind. The overridden base hooks do the setup: initializeViews styles the toolbar and
 * attaches the grid layout, the spacing and the lazily built adapter, and initializeData asks the
 * view model for the center list. launchRegister adds title and kind extras and starts the screen
 * through launcher, whose result goes to JoinActivityResultListener. showInduceClassNotePopup
 * builds a dialog that shows the user id and has yes and no actions.
 */
package com.dradalia.talsaro.presentation.join

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.JoinAdminActivity
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.ActivityUtil
import app.local.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InduceClassnotePopupBinding
import javax.inject.Inject
import join.classes.CenterSupportAdapter
import join.classes.GridSpacingItemDecoration
import util.StringHelper
import app.databinding.JoinAdminBinding3

@AndroidEntryPoint
class JoinAdminNewActivity : JoinAdminActivityBase<JoinAdminBinding3, JoinAdminNewViewModel>() {
    @Inject lateinit var contactUseCase: ContactInfoProvider

    @Inject lateinit var allInfoUseCase: ChildUseCase

    @Inject lateinit var memberInfoRepository: UserSession

    @Inject lateinit var remoteConfig: RemoteConfig

    override val viewModel by viewModels<JoinAdminNewViewModel>()

    override val bindingInflater: (LayoutInflater) -> JoinAdminBinding3
        get() = JoinAdminBinding3::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("registerCenter", "register")
    }

    /**
     * Built on first access in initializeViews by JoinAdminNewAction's case 0: the view model's
     * center kinds, a click on one handled by JoinAdminKindHandler, the contact footer by case 1.
     */
    val adapterJoinAdmin: CenterSupportAdapter by lazy { JoinAdminNewAction(this, 0).invoke() as CenterSupportAdapter }

    override fun initializeViews() {
        val toolbar = binding.includedToolbar.toolbar
        this.updateUIToolbar(toolbar, StringResourceIds.register_nursery_title, ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background2)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
            // JoinAdminSpanSizeLookup, given this activity, decides how many of the 2 columns each
            // position takes.
            spanSizeLookup = JoinAdminSpanSizeLookup(this@JoinAdminNewActivity)
        }
        // The 2 here matches the grid's span count, and dp2px turns the 12dp gap into pixels.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, dp2px(12)))
        binding.recyclerView.adapter = adapterJoinAdmin
    }

    override fun initializeData() {
        viewModel.initCenterSupportList()
    }

    /**
     * Nothing is set here; item clicks reach the handler through the adapter.
     */
    override fun initializeListener() {
    }

    override fun getTrackScreenName(): String {
        return "회원가입_원유형선택"
    }

    fun launchRegister(
        intent: Intent,
        title: String,
        kind: String,
    ) {
        // putExtra returns the same Intent, so the caller's own intent object also gets the title
        // and kind extras.
        val launchIntent: Intent = intent.putExtra("title", title)
            .putExtra("kind", kind)

        launcher.launch(launchIntent)
    }

    /**
     * This is a property initializer, so it registers while the activity is being constructed,
     * before it starts, which registerForActivityResult requires.
     */
    val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            JoinActivityResultListener(this, 0),
        )

    fun showInduceClassNotePopup(
        context: Context,
        onYesClicked: () -> Unit,
        onNoClicked: () -> Unit,
    ): AlertDialog {
        val binding = InduceClassnotePopupBinding.inflate(this.layoutInflater)
        val dialog = DialogBuilder(context).setView(binding.root).show()
        with(ActivityUtil) { dialog.setWidth(82) }
        // A touch outside the dialog no longer closes it, so the user closes it with the yes and
        // no texts.
        dialog.setCanceledOnTouchOutside(false)
        // The injected UserSession must be a MemberInfoRepositoryImpl for this cast to work; any
        // other type throws ClassCastException.
        binding.tvId.text = (memberInfoRepository as MemberInfoRepositoryImpl).userId
        val noStr = getString(StringResourceIds.register_nursery_induce_classnote_no)
        // The !! throws if makeSpannableString returns null.
        val noString = StringHelper.makeSpannableString(
            context,
            noStr,
            ResourceIds2.b600,
            ResourceIds2.transparent,
            noStr,
        )!!
        // The underline covers the whole text, from index 0 to its length.
        noString.setSpan(UnderlineSpan(), 0, noString.length, 0)
        binding.tvNo.text = noString
        // Each callback runs before dismiss, so the dialog is still showing while it runs.
        binding.tvYes.setOnClickListener {
            onYesClicked.invoke()
            dialog.dismiss()
        }
        binding.tvNo.setOnClickListener {
            onNoClicked.invoke()
            dialog.dismiss()
        }
        return dialog
    }
}
