/*
 * Combines a subject label, a cancel-capable edit text and a status icon button into one field
 * whose look follows a three-level status: dimmed, off or on. Attributes read in init fill the
 * colour and drawable arrays, which are indexed by the STATUS_ constants. setStatus paints the
 * label, the edit-text background and an optional right icon from these arrays. Focus changes on
 * the edit text arrive through onFocusChange and switch between on and off. Each status change is
 * pushed once to direct CustomStatefulLayout children and to a CustomStatefulLayout parent, and
 * text changes are forwarded to an optional lambda.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.talsaro.common.ext.showSoftInput
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StyleableIds
import androidx.core.content.ContextCompat
import app.databinding.WidgetCancelAvailableEdittextBinding
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import kotlin.jvm.JvmOverloads
import util.StringHelper

/**
 * Registered in init as the inner edit text's CancelEventListener, so focus and text callbacks
 * from that edit text land in the overrides below.
 */
class CustomStatefulLayout : LinearLayout, CancelEventListener {
    var onFocusEventListener: OnFocusChangeListener? = null
    /**
     * Called from afterTextChanged with the edit text view and its content; while it is null, text
     * changes are ignored.
     */
    var onTextEventListener: ((View, Editable?) -> Unit)? = null
    var isShowIcon = false
    /**
     * Cancel icon handed to the edit text; init resolves it from a drawable attribute or, failing
     * that, from a vector resource.
     */
    var mIcon: Drawable? = null
    var inputType = 0
    var editTextHint: String? = null
    private var cancelable = false
    private var alwaysShowRightIcon = false
    /**
     * Tab button icons, indexed dimmed, off, on to match STATUS_DIMMED, STATUS_OFF and STATUS_ON;
     * entries stay null when the attribute is absent.
     */
    var statusDrawable = arrayOfNulls<Drawable>(3)
    /**
     * Right-hand cancel icons, used only when alwaysShowRightIcon is set; index 1 is shown for off
     * and dimmed, and index 2 for on.
     */
    var statusCancelDrawable = arrayOfNulls<Drawable>(3)
    var statusViews: Array<View?> = arrayOfNulls(4)
    var statusColor = intArrayOf(
        0, 0, 0
    ) // 0 is dimmed, 1 is off, 2 is on status
    /**
     * This property initializer runs after the superclass constructor but before either
     * constructor body, so binding is ready when init runs; the inflated views become children of
     * this layout.
     */
    val binding: WidgetCancelAvailableEdittextBinding =
        WidgetCancelAvailableEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Copies the attributes into fields, pushes them to the child views and applies the starting
     * status last, so the status is drawn with the final colours and icons.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        binding.edtCancelAvailableEditText.setMyCanCelEventListener(this)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.CustomStatefulLayout
        )
        var subject: CharSequence? = null

        var status: Int
        // The png attribute wins; the vector attribute is read only when it yields no drawable.
        mIcon = typedArray.getDrawable(
            StyleableIds.CustomStatefulLayout_custom_png_cancel_icon
        )
        try {
            if (mIcon == null) {
                // Falls back to vic_cancel_verylightgray when the attribute is absent; a resource
                // id of 0 means no resource, so then no icon is created.
                val mIconResId = typedArray.getResourceId(
                    StyleableIds.CustomStatefulLayout_custom_cancel_icon,
                    DrawableResourceIds.vic_cancel_verylightgray
                )

                if (mIconResId != 0) {
                    mIcon = VectorDrawableCompat.create(
                        resources, mIconResId, null
                    )
                }
            }
            isShowIcon = typedArray.getBoolean(
                StyleableIds.CustomStatefulLayout_isShowIcon, false
            )
            // Defaults to true, but it reaches the edit text only when an icon was resolved (see
            // below).
            cancelable = typedArray.getBoolean(
                StyleableIds.CustomStatefulLayout_cancelable,
                true
            )

            alwaysShowRightIcon = typedArray.getBoolean(
                StyleableIds.CustomStatefulLayout_isAlwaysRightIcon,
                false
            )
            inputType = typedArray.getInt(
                StyleableIds.CustomStatefulLayout_android_inputType,
                0
            )
            editTextHint = typedArray.getString(
                StyleableIds.CustomStatefulLayout_hint
            )
            statusColor[0] = typedArray.getColor(
                StyleableIds.CustomStatefulLayout_color_dimmed,
                ContextCompat.getColor(context, ColorResourceIds.text_color_btn_dimmed)
            )
            statusColor[1] = typedArray.getColor(
                StyleableIds.CustomStatefulLayout_color_off,
                ContextCompat.getColor(context, ColorResourceIds.text_color_btn_off)
            )
            statusColor[2] = typedArray.getColor(
                StyleableIds.CustomStatefulLayout_color_on,
                ContextCompat.getColor(context, ColorResourceIds.text_color_btn_on)
            )
            statusDrawable[0] = typedArray.getDrawable(
                StyleableIds.CustomStatefulLayout_icon_dimmed
            )
            statusDrawable[1] = typedArray.getDrawable(
                StyleableIds.CustomStatefulLayout_icon_off
            )
            statusDrawable[2] = typedArray.getDrawable(
                StyleableIds.CustomStatefulLayout_icon_on
            )

            statusCancelDrawable[0] = typedArray.getDrawable(
                StyleableIds.CustomStatefulLayout_cancel_icon_dimmed
            )
            statusCancelDrawable[1] = typedArray.getDrawable(
                StyleableIds.CustomStatefulLayout_cancel_icon_off
            )
            statusCancelDrawable[2] = typedArray.getDrawable(
                StyleableIds.CustomStatefulLayout_cancel_icon_on
            )

            subject = typedArray.getText(
                StyleableIds.CustomStatefulLayout_text
            )
            // status is assigned only here; if any read above throws, the finally block recycles
            // and the exception leaves init before status is used.
            status = typedArray.getInt(
                StyleableIds.CustomStatefulLayout_status, STATUS_OFF
            )

            binding.edtCancelAvailableEditText.setCursorVisible(
                typedArray.getBoolean(
                    StyleableIds.CustomStatefulLayout_android_cursorVisible,
                    true
                )
            )
        } finally {
            // A TypedArray must be recycled and not read afterwards, so every value is copied into
            // a field or local first.
            typedArray.recycle()
        }
        // The label stays visible only when the subject passes StringHelper.isNotNull; otherwise
        // it is GONE and takes no space.
        if (subject != null && StringHelper.isNotNull(subject)) binding.lblSubject.text = subject
        else binding.lblSubject.visibility = GONE
        if (StringHelper.isNotNull(editTextHint))
            binding.edtCancelAvailableEditText.hint = editTextHint
        binding.btnTabButton.visibility = if (isShowIcon) VISIBLE else GONE
        if (isShowIcon) {
            // The spread passes the three drawables as varargs in dimmed, off, on order; any of
            // them may be null.
            binding.btnTabButton.setStatusDrawable(*statusDrawable)
        }
        if (mIcon != null) {
            binding.edtCancelAvailableEditText.setIcon(mIcon)
            // cancelable is applied only together with an icon; with no icon the edit text keeps
            // its own default.
            binding.edtCancelAvailableEditText.isCancelable = cancelable
        }
        binding.edtCancelAvailableEditText.isAlwaysRightIcon = alwaysShowRightIcon
        binding.edtCancelAvailableEditText.inputType = inputType

        // Applies the starting look and spreads it to the parent and children, exactly as a later
        // setStatus call does.
        setStatus(status)
    }

    /**
     * Paints the off look with statusColor[1]. SRC_IN keeps the background's shape (its alpha) and
     * replaces its colours with the tint. Dimmed is drawn the same way, because setStatus sends
     * both statuses here.
     */
    fun applyStatusOff() {
        binding.btnTabButton.setStatusOff()
        binding.lblSubject.setTextColor(statusColor[1])
        binding.edtCancelAvailableEditText.background.setColorFilter(
            statusColor[1], PorterDuff.Mode.SRC_IN
        )
        // With alwaysShowRightIcon set, the off cancel icon replaces both the edit text's cancel
        // icon and its right compound drawable; a null entry clears that slot.
        if (alwaysShowRightIcon) {
            if (statusCancelDrawable.size > 0) {
                binding.edtCancelAvailableEditText.setIcon(statusCancelDrawable[1])
                binding.edtCancelAvailableEditText.setCompoundDrawable(
                    null,
                    null,
                    statusCancelDrawable[1],
                    null
                )
            }
        }
    }

    /**
     * Unlike the attribute path in init, this pushes the flag to the edit text even when no icon
     * is set.
     */
    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        binding.edtCancelAvailableEditText.isCancelable = cancelable
    }

    /**
     * Only stores the flag. The edit text's isAlwaysRightIcon, set in init, is not changed, and
     * the icon swap takes effect on the next setStatus.
     */
    fun setAlwaysShowRightIcon(alwaysShowRightIcon: Boolean) {
        this.alwaysShowRightIcon = alwaysShowRightIcon
    }

    fun getHint(): CharSequence? {
        return binding.edtCancelAvailableEditText.hint
    }

    fun setHint(hint: CharSequence?) {
        binding.edtCancelAvailableEditText.setHint(hint)
    }

    var text: String
        get() = binding.edtCancelAvailableEditText.text.toString()
        set(text) {
            binding.edtCancelAvailableEditText.setText(text)
        }

    /**
     * Returns 0 when the edit text has no Editable, instead of throwing.
     */
    fun length(): Int {
        val text = binding.edtCancelAvailableEditText.text
        return text?.length ?: 0
    }

    fun setMyFocusEventListener(onFocusEventListener: OnFocusChangeListener?) {
        this.onFocusEventListener = onFocusEventListener
    }

    /**
     * The outside listener runs before the status changes, so it still sees the previous look.
     * Gaining focus gives STATUS_ON and losing it gives STATUS_OFF, which also spreads to related
     * layouts.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (onFocusEventListener != null) {
            onFocusEventListener!!.onFocusChange(v, hasFocus)
        }
        setStatus(if (hasFocus) STATUS_ON else STATUS_OFF)
    }

    /**
     * Whatever value is passed, the inner edit text is set to InputType.TYPE_NULL with a hidden
     * cursor, and the layout's own focusable flag is left as it was.
     */
    override fun setFocusable(focusable: Boolean) {
        binding.edtCancelAvailableEditText.setInputType(InputType.TYPE_NULL)
        binding.edtCancelAvailableEditText.setCursorVisible(false)
    }

    override fun onTextChanged(view: View, s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Forwards only the after-change event; onTextChanged above does nothing.
     */
    override fun afterTextChanged(view: View, s: Editable?) {
        if (onTextEventListener != null) {
            onTextEventListener!!.invoke(view, s)
        }
    }

    fun setMyTextEventListener(onTextEventListener: (View, Editable?) -> Unit) {
        this.onTextEventListener = onTextEventListener
    }

    /**
     * Adapts a CancelEventListener by wrapping its afterTextChanged in a lambda, which replaces
     * any lambda set before.
     */
    fun setMyTextEventListener(onTextEventListener: CancelEventListener) {
        this.onTextEventListener = { v, s -> onTextEventListener.afterTextChanged(v, s) }
    }

    /**
     * Passes the flags and the delay straight through to the showSoftInput extension on the inner
     * edit text.
     */
    fun showKeyboard(flags: Int = InputMethodManager.SHOW_IMPLICIT, delay: Long = 0L) {
        binding.edtCancelAvailableEditText.showSoftInput(flags, delay)
    }

    fun setIconClickListener(listener: OnClickListener?) {
        binding.btnTabButton.setOnClickListener(listener)
    }

    /**
     * Entry point for callers: recursion false means the change also spreads to neighbouring
     * layouts.
     */
    fun setStatus(status: Int) {
        setStatus(status, false)
    }

    /**
     * recursion true marks a call made by requestStatusWithViews and stops further spreading,
     * which keeps a parent and child from calling each other forever. A value other than the three
     * constants changes no look here, but it is still passed on when recursion is false.
     */
    fun setStatus(status: Int, recursion: Boolean) {
        when (status) {
            STATUS_DIMMED, STATUS_OFF -> applyStatusOff()
            STATUS_ON -> {
                binding.btnTabButton.setStatusOn()
                binding.lblSubject.setTextColor(statusColor[2])
                binding.edtCancelAvailableEditText.background.setColorFilter(
                    statusColor[2], PorterDuff.Mode.SRC_IN
                )
                if (alwaysShowRightIcon) {
                    if (statusCancelDrawable.size > 0) {
                        binding.edtCancelAvailableEditText.setIcon(statusCancelDrawable[2])
                        binding.edtCancelAvailableEditText.setCompoundDrawable(
                            null,
                            null,
                            statusCancelDrawable[2],
                            null
                        )
                    }
                }
            }
        }

        //  위 아래로 재귀하도록
        if (!recursion) {
            // Example: for B inside A, B.setStatus(STATUS_ON) paints B, then calls
            // A.setStatus(STATUS_ON, true), which paints A and stops; B's siblings and A's parent
            // are left untouched.
            requestStatusWithViews(status)
        }
    }

    /**
     * request status to child and parent CustomStatefulLayout views
     *
     * @param status status
     */
    fun requestStatusWithViews(status: Int) {
        //  Set child view status
        if (childCount >= 1) {
            // Only direct children are visited, and because they receive recursion true, their own
            // children are not updated.
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                if (v is CustomStatefulLayout) {
                    v.setStatus(status, true)
                }
            }
        }

        //  Set parent view status
        val parentView = parent
        // Only the immediate parent is updated, and only when it is itself a CustomStatefulLayout.
        if (parentView is CustomStatefulLayout) {
            parentView.setStatus(status, true)
        }
    }

    /**
     * Reports false for every view and focus state.
     */
    override fun onValidate(v: View, hasFocus: Boolean): Boolean {
        return false
    }

    /**
     * Moves the cursor to the given index; an index outside 0..length() makes the edit text throw.
     */
    fun setSelection(length: Int) {
        binding.edtCancelAvailableEditText.setSelection(length)
    }

    companion object {
        /**
         * These values double as indices into statusColor, statusDrawable and
         * statusCancelDrawable.
         */
        const val STATUS_DIMMED: Int = 0x00
        const val STATUS_OFF: Int = 0x01
        const val STATUS_ON: Int = 0x02
    }
}
