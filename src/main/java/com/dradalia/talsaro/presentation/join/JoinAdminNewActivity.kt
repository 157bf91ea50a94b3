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
        setTiaraPageInfo(screenId = "registerCenter", pageProperty = "register")
    }

    /**
     * Built on first access in initializeViews. Each click is first tracked by item type. Then
     * TALSARO items go to phone certification, ELIS items go to the privacy policy screen, and
     * every other type goes to JoinAdminActivity.
     */
    private val adapterJoinAdmin by lazy {
        CenterSupportAdapter { supportItem ->
            when (supportItem.type) {
                CenterSupportItem.VIEW_TYPE_TALSARO -> {
                    trackEvent("signup_childnote")
                }

                CenterSupportItem.VIEW_TYPE_ELIS -> {
                    trackEvent("signup_edunine")
                }

                else -> {
                }
            }

            if (supportItem.urlItem.apiType == ConstantObj.JOIN_ADMIN_API_TYPE_TALSARO) {
                resultLauncher.launch(
                    Intent(this, JoinAuthDlPhoneCertActivity::class.java)
                        .putExtra("title", "Join")
                        .putExtra(AuthType.EXTRA_AUTH_TYPE, AuthType.TYPE_JOIN_NEW_TALSARO),
                )
            } else {
                // A null title becomes an empty string, so the copy passed on always carries a
                // non-null title.
                val tiaraSupportItem = supportItem.cloneWithTitle(supportItem.title ?: "")

                val intent =
                    if (supportItem.urlItem.apiType == ConstantObj.JOIN_ADMIN_API_TYPE_ELIS) {
                        Intent(this, LMSPrivacyPolicyActivity::class.java)
                            .putExtra(EXTRA_NEW_PRIVACY, true).putExtra(
                                EXTRA_URL_ITEM,
                                tiaraSupportItem,
                            )
                    } else {
                        Intent(this, JoinAdminActivity::class.java).putExtra(
                            SchoolInfoActivity.EXTRA_URL_ITEM,
                            tiaraSupportItem,
                        )
                    }

                resultLauncher.launch(intent)
            }
        }
    }

    override fun initializeViews() {
        val toolbar = binding.includedToolbar.toolbar
        this.updateUIToolbar(toolbar, StringResourceIds.register_nursery_title, ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background2)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
            // Span sizes come from JoinAdminSpanSizeLookup. The column count of 2 given to the
            // spacing decoration must match this span count.
            spanSizeLookup = JoinAdminSpanSizeLookup(this@JoinAdminNewActivity)
        }
        // A 12 dp gap is converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 12.dp2px()))
        binding.recyclerView.adapter = adapterJoinAdmin
    }

    override fun initializeData() {
        viewModel.initCenterSupportList()
    }

    override fun initializeListener() {
    }

    override fun getTrackScreenName(): String {
        return "회원가입_원유형선택"
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                TOAST -> {
                    toast(event.value)
                }

                LAUNCH_CERT_ACTIVITY -> {
                    resultLauncher.launch(
                        Intent(this, JoinAuthDlPhoneCertActivity::class.java)
                            .putExtra("title", "Join")
                            .putExtra(AuthType.EXTRA_AUTH_TYPE, event.value),
                    )
                }

                LAUNCH_PRIVACY -> {
                    // Here event.value is cast to String for the title. If no child is selected,
                    // the extra is null.
                    with(event.value) {
                        resultLauncher.launch(
                            Intent(
                                this@JoinAdminNewActivity,
                                LMSPrivacyPolicyActivity::class.java,
                            ).putExtra(EXTRA_NEW_PRIVACY, true).putExtra(
                                EXTRA_URL_ITEM,
                                viewModel.allInfoUseCase.selectedChild?.cloneWithTitle(
                                    event.value as String,
                                ),
                            ),
                        )
                    }
                }

                LAUNCH_INFO -> {
                    with(event.value) {
                        resultLauncher.launch(
                            Intent(
                                this@JoinAdminNewActivity,
                                JoinAdminActivity::class.java,
                            ).putExtra(
                                SchoolInfoActivity.EXTRA_URL_ITEM,
                                viewModel.allInfoUseCase.selectedChild?.cloneWithTitle(this),
                            ),
                        )
                    }
                }
            }
        }
    }

    fun launchWithTitleAndKind(
        intent: Intent,
        title: String,
        kind: String,
    ) {
        // putExtra returns the same Intent, so the caller's intent also gains these extras.
        val launchIntent: Intent = intent.putExtra("title", title)
            .putExtra("kind", kind)

        resultLauncher.launch(launchIntent)
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            when (result.resultCode) {
                LMSPrivacyPolicyActivity.REQUEST_INFO_POLICY_NOTICE -> {
                    when (result.resultCode) {
                        RESULT_OK -> {
                            // Without result data there is no title or kind to read, so the
                            // callback stops here.
                            val data: Intent = result.data ?: return@registerForActivityResult

                            val title = data.getStringExtra(JoinAdminActivity.EXTRA_TITLE)
                            val kind = data.getStringExtra(JoinAdminActivity.EXTRA_KIND)

                            // The follow-up screen is launched only when both extras are present.
                            if (kind != null && title != null) {
                                launchWithTitleAndKind(
                                    Intent(
                                        this,
                                        JoinBaseActivity::class.java,
                                    ),
                                    title,
                                    kind,
                                )
                            }
                        }

                        RESULT_CANCELED -> {
                            toast(this.str(StringResourceIds.join_authentication_mobile7))
                        }
                    }
                }

                JoinBaseActivity.REQUEST_NEW_CLASSNOTE_JOIN -> {
                    when (result.resultCode) {
                        JoinBaseActivity.REQUEST_NEW_CLASSNOTE_JOIN_FINISH -> {
                            val successJoin: String? =
                                result.data?.getStringExtra(JoinBaseActivity.EXTRA_SUCCESS_JOIN)
                            // The result is forwarded and this screen closed only when the child
                            // reports a successful join; any other value leaves this screen open.
                            if (successJoin == JoinBaseActivity.RESULT_SUCCESS_JOIN) {
                                setResult(
                                    JoinBaseActivity.REQUEST_NEW_CLASSNOTE_JOIN_FINISH,
                                    result.data,
                                )
                                finish()
                            }
                        }

                        JoinBaseActivity.REQUEST_NEW_CLASSNOTE_JOIN_FINISH_NO_FORM -> {
                            val successJoin: String? =
                                result.data?.getStringExtra(JoinBaseActivity.EXTRA_SUCCESS_JOIN)
                            if (successJoin == JoinBaseActivity.RESULT_SUCCESS_JOIN) {
                                setResult(
                                    JoinBaseActivity.REQUEST_NEW_CLASSNOTE_JOIN_FINISH_NO_FORM,
                                    result.data,
                                )
                                finish()
                            }
                        }

                        // This code is accepted but needs no action.
                        JoinBaseActivity.REQUEST_NEW_CLASSNOTE_JOIN_FINISH_NO_NEXT -> {
                        }

                        RESULT_CANCELED -> {
                            toast(this.str(StringResourceIds.join_authentication_mobile7))
                        }
                    }
                }

                REQUEST_NEW_TALSARO_JOIN -> {
                    when (result.resultCode) {
                        201 -> {
                            // Codes 201 and 191 both close the running phone certification
                            // activity if one is found; the safe cast yields null otherwise, and
                            // nothing is closed.
                            val certhelpActivity =
                                getActivity(JoinAuthDlPhoneCertActivity::class.java)
                                    as? JoinAuthDlPhoneCertActivity
                            certhelpActivity?.finish()
                        }

                        191 -> {
                            val tempHelpActivity =
                                getActivity(JoinAuthDlPhoneCertActivity::class.java)
                                    as? JoinAuthDlPhoneCertActivity
                            tempHelpActivity?.finish()
                            // Only 191 passes its data up and closes this screen, and only when
                            // the result carries data.
                            val data: Intent = result.data ?: return@registerForActivityResult
                            setResult(191, data)
                            finish()
                        }
                    }
                }
            }
        }

    fun showInduceClassNotePopup(
        context: Context,
        onYesClicked: () -> Unit,
        onNoClicked: () -> Unit,
    ): AlertDialog {
        val binding = InduceClassnotePopupBinding.inflate(this.layoutInflater)
        val dialog = DialogBuilder(context).setView(binding.root).show()
        ActivityUtil.setWidth(dialog, 82)
        // Tapping outside does not dismiss the dialog, so the user has to choose Yes or No.
        dialog.setCanceledOnTouchOutside(false)
        // The cast requires the injected UserSession to be MemberInfoRepositoryImpl; any other
        // implementation throws ClassCastException here.
        binding.tvId.text = (memberInfoRepository as MemberInfoRepositoryImpl).userId
        val noStr = getString(StringResourceIds.register_nursery_induce_classnote_no)
        val noString = StringHelper.makeSpannableString(
            context,
            noStr,
            ResourceIds2.b600,
            ResourceIds2.transparent,
            noStr,
        )!!
        // The underline covers the whole No text, from index 0 to its length.
        noString.setSpan(UnderlineSpan(), 0, noString.length, 0)
        binding.tvNo.text = noString
        // The callback runs before the dialog is dismissed.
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

    companion object {
        /**
         * Kept equal to JoinActivity's request code of 8.
         */
        private const val REQUEST_NEW_TALSARO_JOIN = 8
    }
}
