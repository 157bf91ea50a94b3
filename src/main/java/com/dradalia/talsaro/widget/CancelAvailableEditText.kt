/*
 * Extends AppCompatEditText with a right-hand compound icon that switches between a cancel icon, a
 * valid icon and an error icon, plus an optional left icon. Attributes are read from the init
 * block, and afterwards the text watcher, the focus listener and the validation calls decide
 * currentIcon. Each of these paths ends in setDrawableIcon, which pushes currentIcon and leftIcon
 * into the compound drawables. Validation is handed to CancelEventListener.onValidate, whose
 * result sets isValidate and picks validIcon or errorIcon. onTouchEvent hit-tests ACTION_DOWN
 * against the icons' bounds to clear the text or call the left and right click callbacks.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StyleableIds

class CancelAvailableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Right-hand icon chosen by the watcher, the focus listener and the validation calls; null
     * shows no right icon.
     */
    private var currentIcon: Drawable? = null
    private var leftIcon: Drawable? = null
    /**
     * Coordinates of the last ACTION_DOWN in view pixels, left public for callers.
     */
    var actionX: Int = 0
    var actionY: Int = 0
    private var attributes: TypedArray? = null
    private var validIcon: Drawable? = null
    private var errorIcon: VectorDrawableCompat? = null
    private var cancelIcon: VectorDrawableCompat? = null
    var isShownIcon: Boolean = false
    var isAlwaysLeftIcon: Boolean = false
    var isAlwaysRightIcon: Boolean = false
    /**
     * Last validation result; it is also set to false when a tap on the cancel icon empties the
     * text.
     */
    var isValidate: Boolean = false
        private set
    /**
     * When true, every text change also runs onValidate, whose valid or error icon replaces the
     * cancel icon.
     */
    private var textChangedValidateCheck: Boolean = false
    var onCancelEventListener: CancelEventListener? = null
    var drawableLeftClickListener: ((View) -> Boolean)? = null
    var drawableRightClickListener: ((View) -> Boolean)? = null
    /**
     * Set to true by init; while true, the watcher shows cancelIcon for non-empty text.
     */
    var isCancelable: Boolean = false
    private var cancelOnTouch: Boolean = false
    var color_status_on: Int = 0
    var color_status_off: Int= 0
    var color_status_dimmed: Int = 0
    /**
     * When false, setDrawableIcon hides the right icon whatever currentIcon holds.
     */
    var isShowRightIcon = true

    /**
     * Called once from the init block; each further call registers the watcher and the focus
     * listener again.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        attributes = context.obtainStyledAttributes(
            attrs,
            StyleableIds.CancelAvailableEditText
        )

        // The TypedArray is kept in a field and recycled once all attributes are read.
        leftIcon = attributes?.getDrawable(StyleableIds.CancelAvailableEditText_drawableLeft)
        // Colour values are read with getInt and fall back to 0 when unset.
        color_status_on = attributes?.getInt(StyleableIds.CancelAvailableEditText_color_status_on, 0) ?: 0
        color_status_off = attributes?.getInt(StyleableIds.CancelAvailableEditText_color_status_off, 0) ?: 0
        color_status_dimmed = attributes?.getInt(StyleableIds.CancelAvailableEditText_color_status_dimmed, 0) ?: 0
        isAlwaysLeftIcon = attributes?.getBoolean(
            StyleableIds.CancelAvailableEditText_isAlwaysLeftIcon,
            false
        ) ?: false
        isAlwaysRightIcon = attributes?.getBoolean(
            StyleableIds.CancelAvailableEditText_isAlwaysRightIcon,
            false
        ) ?: false
        // A drawable given as pngIcon wins; only without it is the icon attribute used, and that
        // falls back to vic_cancel_verylightgray when absent.
        validIcon = attributes?.getDrawable(StyleableIds.CancelAvailableEditText_pngIcon)
        if (validIcon == null) {
            val iconResId = attributes?.getResourceId(
                StyleableIds.CancelAvailableEditText_icon,
                DrawableResourceIds.vic_cancel_verylightgray
            )

            if (iconResId != null && iconResId != 0) {
                val resource = this.getResources()
                validIcon = VectorDrawableCompat.create(resource, iconResId, null)
            }
        }

        // Cancel and error icons have no default: a missing attribute gives id 0, the icon stays
        // null, and that state shows no right icon.
        val cancelIconResId = attributes?.getResourceId(StyleableIds.CancelAvailableEditText_cancel_icon, 0)

        if (cancelIconResId != null && cancelIconResId != 0) {
            val resources = this.getResources()
            cancelIcon = VectorDrawableCompat.create(resources, cancelIconResId, null)
        }

        val errorIconResId = attributes?.getResourceId(StyleableIds.CancelAvailableEditText_error_icon, 0)

        if (errorIconResId != null && errorIconResId != 0) {
            val res = this.getResources()
            errorIcon = VectorDrawableCompat.create(res, errorIconResId, null)
        }
        attributes?.recycle()

        // The first draw comes before the listeners are attached, so only the left icon (with
        // isAlwaysLeftIcon) or validIcon (with isAlwaysRightIcon) can appear yet.
        isCancelable = true
        setDrawableIcon()
        addTextChangedListener(watcher)
        setOnFocusChangeListener(focusListener)
    }

    /**
     * Only ACTION_DOWN is inspected, and the right icon is tested before the left one; on a hit
     * with a callback set, the callback's result is returned instead of the EditText's own
     * handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

                if (event != null) {
                    actionX = event.x.toInt()
                    actionY = event.y.toInt()

                    // 오른쪽 아이콘: 50px 여유 영역을 두고 터치 여부 판단
                    currentIcon?.let {
                        // The tap is shifted into icon-local coordinates with a 50px margin: with
                        // width 500 and a tap at (470, 80), 500-(470+50) = -20 is not positive, so
                        // 50 is added back to give x 30, and 80-50 gives y 30, which lies inside
                        // icon bounds of 0..48.
                        if (it.bounds.contains(
                                if (width - (actionX + 50) <= 0) width - (actionX + 50) + 50 else width - (actionX + 50),
                                if (actionY - 50 > 0) actionY - 50 else actionY
                            )
                        ) {
                            // Clearing needs focus (cancelOnTouch), the cancel icon to be the one
                            // shown, and isCancelable; setText("") then runs the watcher, which
                            // redraws the icons for the empty text.
                            if (cancelOnTouch && currentIcon == cancelIcon && isCancelable) {
                                event.setAction(MotionEvent.ACTION_CANCEL)
                                isValidate = false
                                setText("")
                            }

                            return if (drawableRightClickListener == null) super.onTouchEvent(event) else drawableRightClickListener!!.invoke(
                                this
                            )
                        }
                    }

                    leftIcon?.let {
                        // The left icon is tested at the tap's x minus paddingLeft, and the event
                        // becomes ACTION_CANCEL before it is passed on.
                        if (it.bounds.contains(
                                actionX - paddingLeft,
                                if (actionY > 0) actionY else actionY
                            )
                        ) {
                            event.setAction(MotionEvent.ACTION_CANCEL)

                            return if (drawableLeftClickListener == null) super.onTouchEvent(event) else drawableLeftClickListener!!.invoke(
                                this
                            )
                        }
                    }
                    return super.onTouchEvent(event)
                }
            }
            else -> return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Sets the result directly without calling onValidate and shows validIcon or errorIcon for it.
     */
    fun requestForceValidate(isSuccess: Boolean) {
        this.isValidate = isSuccess
        currentIcon = if (isSuccess) validIcon else errorIcon
        setDrawableIcon()
    }


    /**
     * Goes through focusListener so that cancelOnTouch is updated along with the validation.
     */
    fun requestValidate(hasFocus: Boolean) {
        focusListener.onFocusChange(this, hasFocus)
    }

    fun requestValidateHasNotFocus() {
        // cancelOnTouch follows the field's focus, so this validates only while the field has none.
        if (!cancelOnTouch) {
            requestValidate()
        }
    }

    /**
     * Validates as if unfocused; without a listener it only redraws the current icon.
     */
    fun requestValidate() {
        if (onCancelEventListener != null) {
            isValidate = onCancelEventListener!!.onValidate(
                this,
                false
            )
            currentIcon = if (isValidate) validIcon else errorIcon
        }
        setDrawableIcon()
    }

    fun setMyCanCelEventListener(onCancelEventListener: CancelEventListener?) {
        this.onCancelEventListener = onCancelEventListener
    }

    fun setOnDrawableLeftClickListener(onDrawableLeftClickListener: ((View) -> Boolean)?) {
        this.drawableLeftClickListener = onDrawableLeftClickListener
    }

    fun setOnDrawableRightClickListener(onDrawableRightClickListener: ((View) -> Boolean)?) {
        this.drawableRightClickListener = onDrawableRightClickListener
    }

    fun setTextChangedValidateCheck(textChangedValidateCheck: Boolean) {
        this.textChangedValidateCheck = textChangedValidateCheck
    }

    fun setCompoundDrawable(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    /**
     * isAlwaysRightIcon forces validIcon on every redraw, overriding the cancel and error icons;
     * the left icon appears only with isAlwaysLeftIcon.
     */
    fun setDrawableIcon() {
        if (isAlwaysRightIcon) {
            currentIcon = validIcon
        }
        setCompoundDrawable(
            if (isAlwaysLeftIcon) leftIcon else null,
            null,
            if (isShowRightIcon) currentIcon else null,
            null
        )
    }

    /**
     * Only replaces the stored icon; it is shown at the next setDrawableIcon call.
     */
    fun setIcon(icon: Drawable?){
        validIcon = icon
    }

    /**
     * The watcher run by setText may draw a right icon, so the drawables are reset afterwards
     * without one; currentIcon is kept and comes back at the next redraw.
     */
    fun setTextWithoutCancelBtn(text: String?){
        setText(text)
        setCompoundDrawable(
            if (isAlwaysLeftIcon) leftIcon else null,
            null,
            null,
            null
        )
    }

    // 텍스트 변경을 감지하는 로직
    var watcher: TextWatcher = object : TextWatcher {
        // Runs in order: the cancel icon by emptiness, then optional validation that overrides it,
        // then the listener's own afterTextChanged.
        override fun afterTextChanged(s: Editable) {
            if (isCancelable) {

                val isTextEmpty = s.isEmpty()
                // isShownIcon follows the text directly: shown for non-empty text, hidden when empty.
                isShownIcon = !isTextEmpty
                currentIcon = if (isShownIcon) cancelIcon else null

                if (isTextEmpty) {
                    currentIcon = null
                }
                setDrawableIcon()
            } else if (validIcon != null) {
                setDrawableIcon()
            }
            // Validation comes after the cancel-icon step so its icon wins: typing "a" first sets
            // cancelIcon, then onValidate returning true turns it into validIcon.
            if (onCancelEventListener != null && textChangedValidateCheck) {
                isValidate = onCancelEventListener!!.onValidate(
                    this@CancelAvailableEditText,
                    false
                )
                currentIcon = if (isValidate) validIcon else errorIcon
                setDrawableIcon()
            }
            onCancelEventListener?.afterTextChanged(this@CancelAvailableEditText, s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onCancelEventListener?.onTextChanged(this@CancelAvailableEditText, s, start, before, count)
        }
    }

    // 텍스트 포커스를 감지하는 로직
    var focusListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // A tap on the cancel icon clears the text only while the field has focus.
            cancelOnTouch = hasFocus
            // The focus state is passed on to onValidate, whereas requestValidate() always passes
            // false.
            if (onCancelEventListener != null) {
                isValidate = onCancelEventListener!!.onValidate(
                    this@CancelAvailableEditText,
                    hasFocus
                )
                currentIcon = if (isValidate) validIcon else errorIcon
                setDrawableIcon()
            }
        }
    }

    /**
     * Placed after watcher and focusListener because initializers run in declaration order; any
     * earlier, init would register listeners that are not yet set.
     */
    init {
        init(context, attrs)
    }
}
