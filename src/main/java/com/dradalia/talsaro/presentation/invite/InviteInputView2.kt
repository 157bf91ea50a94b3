/*
 * Edits one invite entry, a phone number or an email, shown either as an editable field
 * (layoutBefore) or as a summary text (layoutAfter). onBindView sets up the field for the mode and
 * wires the listeners. Leaving a non-empty field switches to the summary, and focusing the summary
 * switches back. setPhoneNumber fills the row from a picked contact and then stops that switching.
 * Owners react to class, contacts and delete taps through the three callback fields.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.databinding.InviteInputBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.invite.InviteModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import util.StringHelper

class InviteInputView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {
    /**
     * Set by onBindView; it decides whether setPhoneNumber shows the contact name or the number in
     * the summary.
     */
    private var phoneMode = false
    /**
     * Set only in setPhoneNumber and never cleared in this class, so once a contact is applied
     * onFocusChange returns at once.
     */
    private var ignoreFocusChange = false

    var onClickSelectClass: ((InviteInputView2) -> Unit)? = null
    var onClickContacts: ((InviteInputView2) -> Unit)? = null
    var onClickDelete: ((InviteInputView2) -> Unit)? = null
    /**
     * Switches to the summary only while the editor is on screen and holds text; isShown also
     * requires every ancestor to be visible.
     */
    fun checkViewInputNumber() {
        if (binding.layoutBefore.isShown) {
            if (binding.edtNumber.text.toString().isNotEmpty()) {
                binding.layoutBefore.visibility = GONE
                binding.layoutAfter.visibility = VISIBLE
            }
        }
    }

    /**
     * Puts the row back into the editing layout every time, so rebinding drops a summary that was
     * shown before.
     */
    fun onBindView(hideSelectClass: Boolean, isPhone: Boolean, model: InviteModel?, inviteTarget:String) = with(binding) {
        phoneMode = isPhone

        tvSelectClass.isVisible = !hideSelectClass
        tvSelectClass.setOnClickListener {
            onClickSelectClass?.invoke(this@InviteInputView2)
        }
        edtNumber.onFocusChangeListener = this@InviteInputView2
        edtNumber.setOnEditorActionListener(InviteEditorActionListener(binding, this@InviteInputView2))
        if (isPhone) {
            edtNumber.setHint(StringResourceIds.mobile_number)
            edtNumber.inputType = InputType.TYPE_CLASS_PHONE
            // Phone mode passes input through ViewUtils.filterNumOnly and allows at most 11
            // characters.
            edtNumber.filters = arrayOf(ViewUtils.filterNumOnly, InputFilter.LengthFilter(11))
        } else {
            edtNumber.setHint(StringResourceIds.email_address)
            edtNumber.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // A private IME option asks the keyboard to start in English, and emails are capped at
            // 100 characters.
            edtNumber.setPrivateImeOptions("defaultInputmode=english;")
            edtNumber.filters = arrayOf(InputFilter.LengthFilter(100))
        }
        if (model != null) {
            val contact = if (isPhone) model.phone else model.email
            contact?.let {
                edtNumber.setText(it.trim())
            }
        }
        tvNumber.visibility = View.GONE

        ivContacts.setOnClickListener {
            onClickContacts?.invoke(this@InviteInputView2)
        }
        // The summary is made focusable so that tapping it reaches onFocusChange, which reopens
        // the editor.
        tvPhoneNumber.isFocusable = true
        tvPhoneNumber.isFocusableInTouchMode = true
        tvPhoneNumber.isClickable = true
        tvPhoneNumber.onFocusChangeListener = this@InviteInputView2
        ivDelete.setOnClickListener {
            onClickDelete?.invoke(this@InviteInputView2)
        }
        layoutBefore.isVisible = true
        layoutAfter.visibility = View.GONE
    }

    /**
     * Inflated into this LinearLayout during construction; property initializers run before any
     * method can be called, even though this is declared after onBindView.
     */
    private val binding = InviteInputBinding.inflate(LayoutInflater.from(context), this, true)
    var classId:Long = -1
    var className:String = ""
    var name:String = ""
        private set
    fun setSelectedClass(selectedId:Long, selectedName:String){
        classId = selectedId
        className = selectedName
        // Only a positive ID counts as a selection, so the default -1 clears the label.
        when(classId > 0){
            true -> {
                binding.tvSelectClass.text = selectedName
            }

            false -> {
                binding.tvSelectClass.text = ""
            }
        }
    }

    fun getInputText(): String {
        return binding.edtNumber.text.toString().trim()
    }
    /**
     * Phone mode shows name in the summary and email mode shows number. In both modes the editor
     * also receives number, so getInputText returns it.
     */
    fun setPhoneNumber(name:String, number:String){
        ignoreFocusChange = true

        this@InviteInputView2.name = name
        if(phoneMode){
            binding.tvPhoneNumber.text = name
        }else{
            binding.tvPhoneNumber.text = number
        }
        binding.tvNumber.text = number
        binding.edtNumber.setText(number)

        binding.layoutBefore.visibility = GONE
        binding.layoutAfter.visibility = VISIBLE
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val id = v?.id
        if (ignoreFocusChange)
            return

        if (id != null && id == ViewIds.edt_number && !hasFocus) {
            // Trims every character up to space, control characters included, and writes the
            // result back even when it is empty. For example, " 0101234 " becomes "0101234", and
            // the summary then shows it.
            val input = binding.edtNumber.text.toString().trim { it <= ' ' }

            binding.edtNumber.setText(input)
            if (input.isNotEmpty()) { // 빈문자열 제외
                binding.layoutBefore.visibility = GONE
                binding.layoutAfter.visibility = VISIBLE
                binding.tvPhoneNumber.text = input
            }
        }

        if (id != null && id == ViewIds.tv_phone_number && hasFocus) {
            val phoneNumber = binding.tvPhoneNumber.text.toString()
            // Reopens the editor only while the summary still equals the editor text, that is,
            // when the text was typed; the cursor goes after the last character.
            if (StringHelper.isNotNull(phoneNumber) && phoneNumber == binding.edtNumber.text.toString()) {
                binding.layoutBefore.visibility = VISIBLE
                binding.layoutAfter.visibility = GONE
                binding.edtNumber.requestFocus()
                binding.edtNumber.setSelection(phoneNumber.length)
            }
        }
    }

    // 텍스트가 없을때만 다시 edt 에 포커스 enable 시킨다.
    fun requestFocusAtEmpty(): Boolean {
        // Returns true only when focus was actually moved, so callers can tell whether this row
        // took it.
        if (binding.layoutBefore.visibility == VISIBLE) {
            if (StringHelper.isNull(binding.edtNumber.text.toString().trim { it <= ' ' })) {
                binding.edtNumber.requestFocus()
                return true
            }
        }
        return false
    }

    /**
     * Unlike requestFocusAtEmpty, this forces the editing layout back whatever the field holds.
     */
    fun requestInputFocus(){
        binding.layoutBefore.visibility = VISIBLE
        binding.layoutAfter.visibility = GONE
        binding.edtNumber.requestFocus()
    }

}
