/*
 * Lets the user write a cheer message with an author name, run it through a grammar check, preview
 * it and send it after confirmation. The view model drives the screen through uiEvent, and
 * observeViewModel routes each event to the preview, grammar check, button styling, corrected text
 * or send result. The grammar screen's answer comes back through grammarLauncher and is handed to
 * the view model, whose resulting events update the message field. Sending goes from the confirm
 * menu item through validateInput and a confirm dialog to viewModel.apiTeacherCheers, and the
 * outcome arrives as a CallApiResult event.
 */
package com.dradalia.talsaro.presentation.teacher

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.viewModels
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.R
import app.databinding.ActivityTeacherCheersBinding
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import javax.inject.Inject
import util.StringHelper

class TeacherCheersActivity : TeacherCheersBaseActivity() {

    /**
     * Supplies the nickname that prefills the writer field in initializeViews.
     */
    @Inject lateinit var allInfoUseCase: ChildUseCase
    val viewModel: TeacherCheersViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityTeacherCheersBinding get() {
        // The data-binding mapper builds ActivityTeacherCheersBinding for this layout; inflate is
        // declared on its abstract base.
        return { ActivityTeacherCheersBinding.inflate(it) as ActivityTeacherCheersBinding }
    }

    /**
     * Declared as a property, so the launcher exists as soon as the activity is constructed,
     * before any click can call launch.
     */
    private val grammarLauncher = with(ActivityResultExtensions) {
        // The grammar screen reports back here. A corrected sentence is applied only when the
        // result is RESULT_OK and the intent carries both the "correct" string and the "index"
        // map.
        registerForResult { resultCode: Int, intent: Intent? ->
            if (resultCode == RESULT_OK && intent != null) {
                val correctSentence = intent.getStringExtra("correct")
                // The safe cast yields null if "index" is not a HashMap, so nothing is applied in
                // that case.
                @Suppress("UNCHECKED_CAST")
                val map = intent.getSerializableExtra("index") as? HashMap<Int, Int>
                if (correctSentence != null && map != null) {
                    viewModel.applyCorrectSentence(correctSentence, map)
                }
            }
            // Runs on cancel and failure too, so the progress indicator is closed after every
            // return from the grammar screen.
            closeProgress()
        }
    }

    override fun initializeViews() {
        with(binding) {
            this.viewModel = this@TeacherCheersActivity.viewModel

            updateUIToolbar(
                includedToolbar.toolbar,
                R.string.teacher_cheers,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background2
            )
            // The 70-character counter matches the 2..70 range in validateInput and the over-70
            // error in setButtonStatus. The counter only displays the count and does not stop
            // typing, which is why the error is enabled.
            loadingTextLayout.apply {
                isCounterEnabled = true
                counterMaxLength = 70
                isHintEnabled = false
                isErrorEnabled = true
            }

            // The writer counter shows 20 characters, but validateInput only checks the lower
            // bound of 2.
            writerTextLayout.apply {
                isCounterEnabled = true
                counterMaxLength = 20
                isHintEnabled = false
            }


            edtWriterMsg.setText((allInfoUseCase as SessionInfoUseCaseImpl).getUserNickname6())

            // Preview setting.
            lblPreview.visibility = View.VISIBLE
        }
    }

    override fun observeViewModel() {
        repeatOnStarted {
            viewModel.uiEvent.collect { value ->
                // Each event goes to the matching screen update.
                when (value) {
                    is Preview -> showPreview(value.isShownMessage)
                    is Grammar -> checkGrammar(value.text)
                    is ButtonStatus -> setButtonStatus(value.status, value.isSpellChecked)
                    is LoadingMessage -> {
                        // The corrected text replaces the message and the cursor moves to its end.
                        binding.edtLoadingMsg.setText(value.correctedStringBuilder)
                        // Moves the cursor to the end of the replaced text rather than leaving it
                        // at the start.
                        binding.edtLoadingMsg.setSelection(binding.edtLoadingMsg.text.toString().length)
                    }
                    is CallApiResult -> updateApiResult(value.result)
                }
            }
        }
    }

    /**
     * Passes the message text and origin flags to GrammarCheckActivity. Its result is handled by
     * grammarLauncher, and an analytics event records the spell-check click.
     */
    fun checkGrammar(content: String) {
        val intent = Intent(this, GrammarCheckActivity::class.java)
        intent.putExtra("fromTeacherCheersActivity", true)
        intent.putExtra("content", content)
        intent.putExtra("fromActivity", "TeacherCheersActivity")
        grammarLauncher.launch(intent)
        reportGaEvent("teacherCheers", "click", "spellCheck", 0)
    }

    /**
     * Status 0 greys out both the preview label and the spell-check button. Status 1 styles the
     * preview blue, resets the spell-check button unless a check has already been done, and
     * refreshes the length error. Status 2 only sets the red spell-check style.
     */
    fun setButtonStatus(status: Int, isSpellChecked: Boolean) {
        when (status) {
            0 -> {
                // The third argument is a resolved ARGB colour int, not a resource id.
                setPreviewStyle(
                    R.drawable.img_teacher_cheers,
                    R.drawable.button_rounded_transparent_border_a7a7a7,
                    0xFFA7A7A7.toInt()
                )
                setSpellCheckStyle(
                    R.color.gray_2,
                    R.drawable.button_rounded_transparent_border_gray2_rd_100,
                    R.drawable.btn_icon_spell_disable_cheer
                )
            }
            1 -> {
                setPreviewStyle(
                    R.drawable.img_teacher_cheers_blue,
                    R.drawable.button_rounded_transparent_border_b400,
                    getCompatColor(R.color.b400)
                )
                if (!isSpellChecked) {
                    setSpellCheckStyle(
                        R.color.gray_5,
                        R.drawable.button_rounded_transparent_border_gray5_rd_100,
                        R.drawable.btn_icon_spell_off_cheer
                    )
                }
                // For example, 71 characters shows message_overflow_70, while 70 characters clears
                // the error.
                if (binding.edtLoadingMsg.text.toString().length > 70) {
                    ViewUtils.setErrorText(binding.loadingTextLayout, getString(R.string.message_overflow_70))
                } else {
                    ViewUtils.setErrorText(binding.loadingTextLayout, null)
                }
            }
            2 -> {
                setSpellCheckStyle(
                    R.color.kidsnotered,
                    R.drawable.button_rounded_transparent_border_red_rd_100,
                    R.drawable.btn_icon_spell_on_cheer
                )
            }
        }
    }

    /**
     * Shows nothing unless the input passes validation. The toast for invalid input appears only
     * when isShowToast is set.
     */
    fun showPreview(isShowToast: Boolean) {
        if (validateInput(isShowToast)) {
            binding.edtLoadingMsg.hideSoftInput()
            // The reveal is skipped while the activity is finishing, but the splash labels below
            // are still filled.
            if (!isFinishing) {
                // Circular reveal of the preview, starting from the centre of the content
                val layoutRoot = findViewById<View>(R.id.layoutRoot)
                val layoutContent = findViewById<View>(R.id.layoutContent)
                val centerX = layoutContent.width / 2
                val centerY = layoutContent.height / 2
                // Uses the root's diagonal, so the circle covers the whole root from any centre
                // inside it. For example, a 1080×1920 root gives a radius of about 2202.
                val finalRadius = Math.hypot(layoutRoot.width.toDouble(), layoutRoot.height.toDouble()).toInt()
                val animator: Animator = ViewAnimationUtils.createCircularReveal(
                    binding.layoutPreview,
                    centerX,
                    centerY,
                    0f,
                    finalRadius.toFloat()
                )
                animator.duration = 1000L
                animator.interpolator = FastOutSlowInInterpolator()
                // The preview must be visible before start, or the reveal would not be seen.
                binding.layoutPreview.visibility = View.VISIBLE
                animator.start()
            }
            binding.splash.lblMessage.text = binding.edtLoadingMsg.text.toString()
            binding.splash.lblAuthor.text = binding.edtWriterMsg.text.toString()
        }
    }

    /**
     * Progress closes on both outcomes. Only on success is the message cleared and a confirmation
     * snack bar shown.
     */
    fun updateApiResult(isSuccess: Boolean) {
        closeProgress()
        if (isSuccess) {
            binding.edtLoadingMsg.setText("")
            showSnackBar(
                binding.layoutRoot,
                getString(R.string.teacher_cheers_popup_2),
                R.drawable.vic_check_white,
                null,
                null
            )
        }
    }

    /**
     * Back first dismisses an open preview. Otherwise it finishes with RESULT_OK only if the view
     * model reports a message was sent.
     */
    override fun onBackPressed() {
        if (binding.layoutPreview.isShown) {
            binding.layoutPreview.visibility = View.GONE
        } else {
            setResult(if (viewModel.isSentMessage) RESULT_OK else RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // callingActivity is set only when this screen was started for a result, so other launches
        // log nothing here.
        if (callingActivity != null) {
            val fromActivity = callingActivity!!.shortClassName
            if (StringHelper.isNotNull(fromActivity)) {
                var eventCategory: String? = ""
                var screen: String? = ""
                val eventAction = "view"
                // Dots are stripped before comparing, so ".MiscSubActivity" matches
                // "MiscSubActivity". Any other caller is logged with an empty category and screen.
                if ("MiscSubActivity" == fromActivity!!.replace(".", "")) {
                    eventCategory = "cheerUpMessage"
                    screen = "appSetting|cheerUpMessage"
                } else if ("ReportListActivity" == fromActivity!!.replace(".", "")) {
                    eventCategory = "banner"
                    screen = "report|cheerUpMessage"
                }

                reportGaEvent(eventCategory.orEmpty(), eventAction, screen, 0)
            }
        }
    }

    override fun initializeListener() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        // Reuses the shared confirm menu and retitles its item to "send".
        menu.findItem(R.id.menu_confirm).setTitle(R.string.send)

        return super.onCreateOptionsMenu(menu)
    }

    private fun setPreviewStyle(textResId: Int, bgTextResId: Int, textColorResId: Int) {
        binding.imgPreview.setImageResource(textResId)
        binding.lblPreview.setBackgroundResource(bgTextResId)
        binding.lblPreview.setTextColor(textColorResId)
    }

    private fun setSpellCheckStyle(textColorResId: Int, bgSpellCheckTextResId: Int, iconResId: Int) {
        binding.btnSpellCheck.setTextColor(getCompatColor(textColorResId))
        binding.btnSpellCheck.setBackgroundResource(bgSpellCheckTextResId)
        binding.btnSpellCheck.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)

    }

    /**
     * Checks the message first, then the writer. The first failing field gets focus and the
     * keyboard. For example, a message "Hi" (2 characters) passes, but a writer "A" (1 character)
     * fails and focuses the writer field.
     */
    private fun validateInput(isShowToast: Boolean): Boolean {
        val message = when {
            binding.edtLoadingMsg.text.toString().length !in 2..70 -> {
                binding.edtLoadingMsg.showSoftInput(1)
                getString(R.string.plz_correct_entered)
            }
            binding.edtWriterMsg.text.toString().length < 2 -> {
                binding.edtWriterMsg.showSoftInput(1)
                getString(R.string.plz_correct_entered)
            }
            else -> ""
        }

        // The error text chosen above decides the result, and the toast is shown only when
        // requested.
        return if (StringHelper.isNotNull(message)) {
            if (isShowToast) showToast(message, 3)
            false
        } else {
            true
        }
    }

    /**
     * Handles the confirm item: it closes any open preview, validates with a toast, and returns
     * false without a dialog if the input is invalid.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            if (binding.layoutPreview.isShown) {
                binding.layoutPreview.visibility = View.GONE
            }

            // validate
            if (!validateInput(true))
                return false
            // Show Confirm dialog
            ConfirmDialogBuilder()
                .with(this)
                .content(R.string.teacher_cheers_popup_1)
                .confirm(R.string.confirm)
                .onConfirmed {
                    // The message is the text sent; the writer field names its author.
                    viewModel.apiTeacherCheers(
                        binding.edtLoadingMsg.text.toString(),
                        binding.edtWriterMsg.text.toString()
                    )
                }
                .onCancelled {
                    binding.edtLoadingMsg.showSoftInput()
                }
                .build()
                .show()
            // Logged each time the confirm dialog is shown, whether or not the user then sends.
            reportGaEvent("popup", "view", "appSetting|cheerUpMessage", 0)


            return true
        }

        // Every other menu item falls through to the base handling.
        return super.selectOptionsItem(item)
    }
}
