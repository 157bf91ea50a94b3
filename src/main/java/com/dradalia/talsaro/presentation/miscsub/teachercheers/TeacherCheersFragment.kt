/*
 * Lets the user write a cheer message and an author name, check them, preview them with a circular
 * reveal, send them to a grammar-check screen, and submit them after a confirm dialog. The view
 * model sends UI events that onUiEvent turns into view changes: button styling, corrected text,
 * preview and submit results. A grammar-check result comes back as a fragment result and waits in
 * the pending fields until onResume if the fragment is not resumed. Back press closes an open
 * preview before any default handling.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

import android.animation.Animator
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.safeNavigate
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.report.ReportListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTeacherCheersBinding
import javax.inject.Inject
import kotlin.math.hypot
import util.StringHelper

@AndroidEntryPoint
class TeacherCheersFragment : BaseTeacherCheersHiltFragment<FragmentTeacherCheersBinding, TeacherCheersViewModel>() {

    /**
     * Must be bound to SessionInfoUseCaseImpl, because initializeViews casts it with as to prefill
     * the author field with the nickname.
     */
    @Inject lateinit var allInfoUseCase: ChildUseCase

    // Grammar check result received while the fragment was not resumed; applied in onResume
    @JvmField var pendingSentence: String? = null
    /**
     * Set together by the grammarCheck result listener; onResume applies them only when both are
     * non-null, then clears both.
     */
    @JvmField var pendingCorrections: HashMap<Int, Int>? = null

    override val viewModel: TeacherCheersViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTeacherCheersBinding = FragmentTeacherCheersBinding::inflate

    // ===== Lifecycle =====
    override fun initializeViews() {
        val screenName: String
        val label: String

        // The analytics screen name and label depend on the hosting activity; any other host logs
        // empty strings.
        when {
            requireActivity() is MiscSubActivity -> {
                screenName = "cheerUpMessage"
                label = "appSetting|cheerUpMessage"
            }
            requireActivity() is ReportListActivity -> {
                screenName = "banner"
                label = "report|cheerUpMessage"
            }
            else -> {
                screenName = ""
                label = ""
            }
        }
        reportGaEvent(screenName, "view", label, 0L)

        viewModel.updateToolbarCapWords(getString(StringResourceIds.teacher_cheers))

        // The binding gets the view model here so layout expressions can read it and send events.
        binding.apply {
            viewModel = this@TeacherCheersFragment.viewModel
            loadingTextLayout.apply {
                isCounterEnabled = true
                // Matches the upper bound in validateInput and the overflow check for status 1, so
                // the counter and the error agree at 70 characters.
                counterMaxLength = 70
                isHintEnabled = false     // 수정 시에 가리는 hints 없애기
                isErrorEnabled = true
            }
            writerTextLayout.apply {
                isCounterEnabled = true
                // validateInput checks only the two-character minimum for the author; this counter
                // shows the 20 limit.
                counterMaxLength = 20
                isHintEnabled = false     // 수정 시에 가리는 hints 없애기
            }
            edtWriterMsg.setText((allInfoUseCase as SessionInfoUseCaseImpl).userNickname6)
            lblPreview.visibility = View.VISIBLE
        }
    }

    override fun initializeListener() {
        // Registered on parentFragmentManager under "grammarCheck" with this fragment as lifecycle
        // owner. A result that arrives while the fragment is resumed is applied at once; otherwise
        // it is stored for onResume.
        parentFragmentManager.setFragmentResultListener("grammarCheck", this) { requestKey, bundle ->
            val sentence = bundle.getString("sentence")
            val corrections = bundle.getSerializable("corrections") as? HashMap<Int, Int>
            if (isResumed) {
                viewModel.applyCorrectSentence(sentence!!, corrections!!)
            } else {
                pendingSentence = sentence
                pendingCorrections = corrections
            }
        }
    }

    /**
     * Returns true only for the confirm item with valid input; in every other case it returns
     * false. The dialog is shown and the popup event logged before the user chooses; the message
     * is submitted only from onConfirmed.
     */
    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        var returnValue = false

        if (menuItem.itemId == ViewIds.menu_confirm) {
            if (this.validateInput(true)) {
                ConfirmDialogBuilder()
                    .with(requireActivity())
                    .content(StringResourceIds.teacher_cheers_popup_1)
                    .confirm(StringResourceIds.confirm)
                    .onConfirmed {
                        viewModel.apiTeacherCheers(
                            binding.edtLoadingMsg.text.toString(),
                            binding.edtWriterMsg.text.toString()
                        )  // submit
                    }
                    .onCancelled {
                        // Cancel button callback
                    }
                    .build()
                    .show()
                reportGaEvent("popup", "view", "appSetting|cheerUpMessage", 0L)
                returnValue = true
            }
        }
        return returnValue
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        // The shared confirm menu resource is reused, with its title replaced by the send string.
        menu.findItem(ViewIds.menu_confirm).setTitle(StringResourceIds.send)
    }

    // ===== Event Handlers =====
    override suspend fun onUiEvent(event: StableConstants) {
        when (event) {
            is Preview -> {
                // event.isShownMessage decides whether a failed check shows a toast; the keyboard
                // is still shown on the failing field.
                if (this.validateInput(event.isShownMessage)) {
                    binding.edtLoadingMsg.hideSoftInput()

                    // The preview triggers stay disabled while the preview is open, and
                    // hidePreviewIfVisible turns them back on.
                    binding.imgPreview.isEnabled = false
                    binding.lblPreview.isEnabled = false
                    binding.layoutContent.visibility = View.GONE

                    val message = binding.edtLoadingMsg.text.toString()
                    val author = binding.edtWriterMsg.text.toString()
                    if (!isFinishing()) {
                        binding.splash.lblMessage.text = message
                        binding.splash.lblAuthor.text = author

                        // Prepare the View for the animation
                        val cx = binding.layoutContent.width / 2
                        val cy = binding.layoutContent.height / 2
                        // The reveal starts at the centre of layoutContent and grows to the
                        // diagonal of layoutRoot, e.g. a 1080×1920 root gives about 2202, so the
                        // circle covers the root from any point inside it.
                        val maxRadius = hypot(binding.layoutRoot.width.toDouble(), binding.layoutRoot.height.toDouble()).toInt()

                        // Start the animation
                        val anim: Animator
                        anim = ViewAnimationUtils.createCircularReveal(binding.layoutPreview, cx, cy, 0f, maxRadius.toFloat())
                        anim.duration = 1000
                        anim.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                        // Made visible before start so the reveal has something to draw, growing
                        // from radius 0 over 1000 ms.
                        binding.layoutPreview.visibility = View.VISIBLE
                        anim.start()
                    }
                }
            }
            is CheckGrammar -> {
                // Passes the text to check and a source string naming this screen; the result
                // comes back through the grammarCheck listener.
                val directions = TeacherCheersDirections.actionTeacherCheersFragmentToGrammarCheckFragment(
                    event.text, "TeacherCheersActivity")
                findNavController().safeNavigate(directions)
                reportGaEvent("teacherCheers", "click", "spellCheck", 0L)
            }
            is ButtonStatus -> {
                val status = event.status
                val isSpellChecked = event.isSpellChecked
                // Status 0 sets the inactive preview and disabled spell-check style. Status 1 sets
                // the active style and updates the overflow error. Status 2 restyles only the
                // spell-check button, so the preview keeps its earlier style. Any other value does
                // nothing.
                when (status) {
                    0 -> {
                        setPreviewStyle(
                            DrawableResourceIds.img_teacher_cheers,
                            DrawableResourceIds.button_rounded_transparent_border_a7a7a7,
                            -0x585859
                        )
                        // spellcheck button
                        setSpellCheckButtonStyle(
                            ResourceIds2.gray_2,
                            DrawableResourceIds.button_rounded_transparent_border_gray2_rd_100,
                            DrawableResourceIds.btn_icon_spell_disable_cheer
                        )
                    }
                    1 -> {
                        setPreviewStyle(
                            DrawableResourceIds.img_teacher_cheers_blue,
                            DrawableResourceIds.button_rounded_transparent_border_b400,
                            with(ViewUtils) { this@TeacherCheersFragment.getCompatColor(ResourceIds2.b400) }
                        )
                        // spellcheck button
                        if (!isSpellChecked) { // 오타 검토 전
                            setSpellCheckButtonStyle(
                                ResourceIds2.gray_5,
                                DrawableResourceIds.button_rounded_transparent_border_gray5_rd_100,
                                DrawableResourceIds.btn_icon_spell_off_cheer
                            )
                        }
                        // A 71-character message shows the overflow error, and 70 or fewer clears
                        // it.
                        if (binding.edtLoadingMsg.text.toString().length > 70) {
                            ViewUtils.setErrorText(binding.loadingTextLayout, getString(StringResourceIds.message_overflow_70))
                        } else {
                            ViewUtils.setErrorText(binding.loadingTextLayout, null)
                        }
                    }
                    2 -> {
                        // spellcheck button
                        setSpellCheckButtonStyle(
                            ResourceIds2.kidsnotered,
                            DrawableResourceIds.button_rounded_transparent_border_red_rd_100,
                            DrawableResourceIds.btn_icon_spell_on_cheer
                        )
                    }
                }
            }
            is CheersMessage -> {
                binding.edtLoadingMsg.setText(event.correctedStringBuilder)
                // Puts the caret at the end of the corrected text instead of at the start, where
                // setText leaves it.
                binding.edtLoadingMsg.setSelection(binding.edtLoadingMsg.text.toString().length)
            }
            is ApiTeacherCheers -> {
                // Only success changes the view; on failure the input stays as it was.
                apiCompleted(event.isSuccess)
            }
            else -> {}
        }
    }

    override fun handleOnBackPressed() {
        // The first back press only closes the preview; the default back handling runs when no
        // preview is open.
        if (hidePreviewIfVisible()) return
        super.handleOnBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (pendingSentence != null && pendingCorrections != null) {
            // Applied once, then cleared, so a later resume does not apply the same correction
            // again.
            viewModel.applyCorrectSentence(pendingSentence!!, pendingCorrections!!)
            pendingSentence = null
            pendingCorrections = null
        }
        // Button styling is recomputed from the current text on every resume, including after
        // returning from grammar check.
        viewModel.refreshButtonStatus(binding.edtLoadingMsg.text.toString())
        // The keyboard is hidden unless one of the two inputs has focus.
        if (!binding.edtLoadingMsg.hasFocus() && !binding.edtWriterMsg.hasFocus()) hideSoftInput()
    }

    // ===== Helpers =====
    fun validateInput(showMessage: Boolean): Boolean {
        val msg: String
        val msgLen = binding.edtLoadingMsg.text.toString().length
        // The message must be 2 to 70 characters inclusive, then the author at least 2. For
        // example, a 1-character message fails here before the author is checked. The first
        // failing field gets focus and the keyboard.
        msg = if (msgLen < 2 || msgLen > 70) {
            // 메시지는 2~70자 이내로 작성해야 합니다.
            val tempMsg = getString(StringResourceIds.plz_correct_entered)
            binding.edtLoadingMsg.showSoftInput(1)
            tempMsg
        } else if (binding.edtWriterMsg.text.toString().length < 2) {
            // 이름은 2글자 이상 입력해야 합니다.
            val tempMsg = getString(StringResourceIds.plz_correct_entered)
            binding.edtWriterMsg.showSoftInput(1)
            tempMsg
        } else {
            ""
        }
        val isNotNull = StringHelper.isNotNull(msg)
        if (isNotNull) {
            if (showMessage) showToast(msg, 3)
            // Invalid input returns false, with a toast only when showMessage is true.
            return false
        }
        return true
    }

    fun apiCompleted(isSuccess: Boolean) { // 전송 성공 시 입력창을 비우고 완료 메시지 출력
        if (isSuccess) {
            // Only the message is cleared; the author name stays for the next send.
            binding.edtLoadingMsg.setText("")
            showSnackBar(
                    this.binding.layoutRoot,
                    getString(StringResourceIds.teacher_cheers_popup_2),
                    DrawableResourceIds.vic_check_white,
                    null,
                    null)
        }
    }

    /**
     * Used by the status 0 and 1 button events to switch the preview image, label background and
     * label text colour together.
     */
    fun setPreviewStyle(imageResId: Int, backgroundResId: Int, textColor: Int) {
        binding.imgPreview.setImageResource(imageResId)
        binding.lblPreview.setBackgroundResource(backgroundResId)
        binding.lblPreview.setTextColor(textColor)
    }

    /**
     * colorResId is resolved to a colour first; the icon goes on the start side only.
     */
    fun setSpellCheckButtonStyle(colorResId: Int, backgroundResId: Int, iconResId: Int) {
        binding.btnSpellCheck.setTextColor(with(ViewUtils) { this@TeacherCheersFragment.getCompatColor(colorResId) })
        binding.btnSpellCheck.setBackgroundResource(backgroundResId)
        binding.btnSpellCheck.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
    }

    // region Helpers
    fun hidePreviewIfVisible(): Boolean {
        return if (binding.layoutPreview.visibility == View.VISIBLE) {
            binding.layoutPreview.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
            binding.imgPreview.isEnabled = true
            binding.lblPreview.isEnabled = true
            true
        } else false
    }
    // endregion
}
