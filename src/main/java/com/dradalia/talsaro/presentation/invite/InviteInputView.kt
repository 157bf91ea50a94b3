/*
 * Custom LinearLayout row for entering one invitee's phone number or email. Call onBindView first:
 * it fixes the mode, installs the click, focus and text listeners, and sets the hint, input type
 * and length filter for that mode. Callers respond through the onClickNumber, onClickDelete and
 * enabledInviteButton callbacks and fill the field with setPhoneNumber. They read the result from
 * isValidate and inviteModel, which both use the trimmed field text.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.invite.InviteModel
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ItemInviteNurseryBinding
import util.StringHelper

class InviteInputView : LinearLayout {

    private val binding: ItemInviteNurseryBinding
    var onClickNumber: ((InviteInputView) -> Unit)? = null
    var onClickDelete: ((InviteInputView) -> Unit)? = null
    var enabledInviteButton: (() -> Unit)? = null
    private var phoneMode: Boolean = false
    var manualInput = false
        private set
    private var userName: String = ""

    /**
     * Builds a new InviteModel on each read. The trimmed text goes into phone or email depending
     * on the mode, never both. name is the last non-null userName given to setPhoneNumber, or
     * empty if none was given.
     */
    val inviteModel: InviteModel
        get() {
            val model = InviteModel()
            if (phoneMode) {
                model.phone = binding.edtNumber.text.toString().trim()
            } else {
                model.email = binding.edtNumber.text.toString().trim()
            }
            model.name = userName
            return model
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)
        binding = ItemInviteNurseryBinding.inflate(inflater, this, true)
    }

    /**
     * Empty text is invalid in both modes; for example, "  " trims to empty and fails before any
     * pattern check runs.
     */
    val isValidate: Boolean
        get() = binding.edtNumber.text.toString().trim().let{
            it.isNotEmpty() && with(StringHelper) { if (phoneMode) it.isValidKoreaPhoneNumber() else it.isValidateEmailPattern() }
        }

    fun onBindView(phoneMode: Boolean) {
        this.phoneMode = phoneMode

        // Both buttons use the same listener class, told apart by the code passed as the second
        // argument.
        binding.btnNumber.setOnClickListener(InviteSelectionClickListener(this, 0))
        binding.btnDelete.setOnClickListener(InviteSelectionClickListener(this, 1))

        binding.edtNumber.addTextChangedListener(InviteTextWatcher(this))

        if (phoneMode) {
            binding.edtNumber.setHint(StringResourceIds.mobile_number)
            binding.edtNumber.inputType = InputType.TYPE_CLASS_PHONE
            // Phone mode caps input at 11 characters, while email mode below caps it at 100.
            binding.edtNumber.filters = arrayOf(ViewUtils.filterNumOnly, InputFilter.LengthFilter(11))

        } else {
            binding.edtNumber.setHint(StringResourceIds.email_address)
            binding.edtNumber.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding.edtNumber.privateImeOptions = "defaultInputmode=english;"
            binding.edtNumber.filters = arrayOf(InputFilter.LengthFilter(100))
        }

        // Until manual input is on, focusing the number field acts as a click on the number button.
        binding.edtNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !manualInput) onClickNumber?.invoke(this)
        }
        // The cursor stays hidden until setManualInput turns it on. The number button stays hidden
        // until setPhoneNumber receives a non-null userName in phone mode.
        binding.edtNumber.isCursorVisible = false
        binding.btnNumber.visibility = View.GONE
    }

    fun setManualInput() {
        manualInput = true
        binding.edtNumber.isCursorVisible = true
    }

    fun setPhoneNumber(phoneNumber: String, userName: String?) {
        if (phoneMode) {
            binding.edtNumber.setText(phoneNumber)
            if (userName != null) {
                binding.btnNumber.text = userName
                binding.btnNumber.visibility = View.VISIBLE
            }
        } else {
            // In email mode the field is filled with userName, not phoneNumber, and the number
            // button is left as it is.
            binding.edtNumber.setText(userName)
        }
        if (userName != null) {
            this.userName = userName
        }
    }
}
