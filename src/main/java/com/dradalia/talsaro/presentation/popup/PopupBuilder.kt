/*
 * A fluent builder that gathers the content, colors, buttons and callbacks for a UserGuideDialog.
 * Call with(context) before any overload that takes a string resource ID, because those overloads
 * look up the string at once and throw if there is no context. Every setter returns the same
 * builder and overwrites the previous value. Colors are resolved through ViewUtils.getColor when
 * the setter is called, and the defaults are resolved when the builder is created. build() checks
 * the required fields and then passes every field to the dialog constructor by position.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.Gravity
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import util.ColorParser

class PopupBuilder {

    /**
     * Throws a plain Exception when context is missing, or when description or confirmText is null
     * or empty. All other fields may stay null or keep their defaults.
     */
    fun build(): UserGuideDialog {

        val context = context ?: throw Exception("context is null. call with(context) function before build()")


        if (description.isNullOrEmpty()) {
            throw Exception("description is null. call description(description) function before build()")
        }

        if (confirmText.isNullOrEmpty()) {
            throw Exception("confirmText is null. call confirmText(confirmText) function before build()")
        }

        // The arguments are positional, so their order must match UserGuideDialog's constructor
        // parameters exactly. A new option has to be added in both places, in the same slot.
        return UserGuideDialog(
            context,
            imageRes, imageUrl, title, titleAlignment, isCenterTitleGravity, description, descriptionAlignment, isCenterDescriptionGravity, isNoBreakSpaceDescription,
            guideLayoutBackgroundColor, guideTitleTextColor, guideTitle, guideContentsTextColor, guideContents, guideContentAlignment, cancelText, cancelCallback, confirmText, confirmBackgroundColor, confirmCallback, isButtonHorizontal,
            isUseDim, onCancelDialog, cancelable
        )


    }

    /**
     * This must come first, because title(Int), description(Int), guideTitle(Int),
     * guideContent(Int...), cancel(Int) and confirm(Int) all read this context straight away.
     */
    fun with(context: Context): PopupBuilder {
        this.context = context
        return this
    }

    private var context: Context? = null
    private var imageRes: Int? = null
    private var imageUrl: String? = null
    private var title: CharSequence? = null
    private var titleAlignment: Int? = null

    /**
     * By default the title is centered and the description is not.
     */
    private var isCenterTitleGravity: Boolean = true

    private var description: CharSequence? = null
    private var descriptionAlignment: Int? = null

    private var isCenterDescriptionGravity: Boolean = false
    private var isNoBreakSpaceDescription: Boolean = false


    /**
     * The color setters below pass their argument through the same ViewUtils.getColor call as
     * these defaults. They therefore expect the same kind of value as these ResourceIds2 entries.
     */
    private var guideLayoutBackgroundColor: Int = ViewUtils.getColor(ResourceIds2.n20)
    private var guideTitleTextColor: Int = ViewUtils.getColor(ResourceIds2.r500)
    private var guideTitle: CharSequence? = null

    private var guideContentsTextColor: Int = ViewUtils.getColor(ResourceIds2.n200)
    private var guideContents: ArrayList<CharSequence>? = null

    private var guideContentAlignment: Int? = null


    private var cancelText: CharSequence? = null
    private var cancelCallback: (() -> Unit)? = null

    private var confirmText: CharSequence? = null
    private var confirmBackgroundColor: Int = ViewUtils.getColor(ResourceIds2.color_highlight)
    private var confirmCallback: (() -> Unit)? = null

    private var isButtonHorizontal: Boolean = true

    /**
     * Unlike the other fields, these three are public. Callers can set them directly or through
     * useDim, setOnCancelDialog and setCancelable.
     */
    var isUseDim: Boolean = true

    var onCancelDialog: ((LifecycleDialog2) -> Unit)? = null

    /**
     * Null means the caller never chose, and build passes the null through unchanged.
     */
    var cancelable: Boolean? = null


    fun imageRes(imageRes: Int?): PopupBuilder {
        this.imageRes = imageRes
        return this
    }

    fun image(imageUrl: String?): PopupBuilder {
        this.imageUrl = imageUrl
        return this
    }


    fun title(title: CharSequence): PopupBuilder {
        this.title = title
        return this
    }
    /**
     * A non-positive ID clears the title instead of looking up a string. For example, title(0)
     * leaves title null.
     */
    fun title(resId: Int): PopupBuilder {
        val context = context ?: throw Exception("context is null. call with(context) function before build()")
        this.title = if(resId > 0) {context.getString(resId)} else { null }
        return this
    }
    fun setCenterTitleGravity(centerTitleGravity: Boolean): PopupBuilder {
        this.isCenterTitleGravity = centerTitleGravity
        return this
    }
    fun titleAlignment(alignment: Int): PopupBuilder {
        this.titleAlignment = alignment
        return this
    }
    /**
     * The match ignores case. "Left" gives Gravity.LEFT, "RIGHT" gives Gravity.RIGHT, and any
     * other text, including an empty string, gives Gravity.CENTER.
     */
    fun titleAlignment(titleAlignment: String): PopupBuilder {
        this.titleAlignment = when {
            titleAlignment.equals("left", true) -> {
                Gravity.LEFT
            }

            titleAlignment.equals("right", true) -> {
                Gravity.RIGHT
            }

            else -> {
                Gravity.CENTER
            }
        }
        return this
    }



    /**
     * Unlike title(Int), this overload has no resId > 0 check, so the ID goes straight to
     * getString.
     */
    fun description(resId: Int): PopupBuilder {
        val context = context ?: throw Exception("context is null. call with(context) function before build()")
        this.description = context.getString(resId)
        return this
    }

    fun description(description: CharSequence): PopupBuilder {
        this.description = description
        return this
    }

    fun setCenterDescriptionGravity(centerDescriptionGravity: Boolean): PopupBuilder {
        this.isCenterDescriptionGravity = centerDescriptionGravity
        return this
    }
    fun descriptionAlignment(alignment: Int): PopupBuilder {
        this.descriptionAlignment = alignment
        return this
    }
    /**
     * Uses the same case-insensitive mapping as titleAlignment(String): left, right, or center for
     * anything else.
     */
    fun descriptionAlignment(descriptionAlignment: String): PopupBuilder {
        this.descriptionAlignment = when {
            descriptionAlignment.equals("left", true) -> {
                Gravity.LEFT
            }

            descriptionAlignment.equals("right", true) -> {
                Gravity.RIGHT
            }

            else -> {
                Gravity.CENTER
            }
        }
        return this
    }
    fun setNoBreakSpaceDescription(noBreakSpaceDescription: Boolean): PopupBuilder {
        this.isNoBreakSpaceDescription = noBreakSpaceDescription
        return this
    }

    /**
     * The conversion happens here, when the setter is called, not in build().
     */
    fun guideLayoutBackgroundColor(color: Int): PopupBuilder {
        this.guideLayoutBackgroundColor = ViewUtils.getColor(color)
        return this
    }
    fun guideTitleTextColor(color: Int): PopupBuilder {
        this.guideTitleTextColor = ViewUtils.getColor(color)
        return this
    }
    fun guideContentsTextColor(color: Int): PopupBuilder {
        this.guideContentsTextColor = ViewUtils.getColor(color)
        return this
    }

    fun guideTitle(resId: Int): PopupBuilder {
        val context = context ?: throw Exception("context is null. call with(context) function before build()")
        this.guideTitle = context.getString(resId)
        return this
    }
    fun guideTitle(guideTitle: CharSequence): PopupBuilder {
        this.guideTitle = guideTitle
        return this
    }
    fun guideContentAlignment(alignment: Int): PopupBuilder {
        this.guideContentAlignment = alignment
        return this
    }
    /**
     * Each ID is resolved in the order given and added to a new list. That list replaces any
     * earlier guideContents instead of adding to it.
     */
    fun guideContent(vararg guideContents: Int): PopupBuilder {
        val context = context ?: throw Exception("context is null. call with(context) function before build()")

        val contents: ArrayList<CharSequence> = arrayListOf()

        guideContents.forEach {
            context.getString(it)?.let { content ->
                contents.add(content)
            }
        }

        this.guideContents = contents
        return this
    }
    /**
     * Empty entries are dropped, so guideContent("a", "", "b") stores ["a", "b"]. Calling it with
     * no arguments stores an empty list, not null.
     */
    fun guideContent(vararg guideContents: CharSequence): PopupBuilder {
        val contents: ArrayList<CharSequence> = arrayListOf()

        contents.addAll(guideContents.filter { it.isNotEmpty() })

        this.guideContents = contents
        return this
    }




    /**
     * A non-positive ID sets the cancel text to null but still stores the callback.
     */
    fun cancel(resId: Int, callback: (() -> Unit)? = null): PopupBuilder {
        val context = context ?: throw Exception("context is null. call with(context) function before build()")

        this.cancelText =if(resId > 0) {context.getString(resId)} else { null }
        this.cancelCallback = callback
        return this
    }

    fun cancel(text: CharSequence?, callback: (() -> Unit)? = null): PopupBuilder {
        this.cancelText = text
        this.cancelCallback = callback
        return this
    }

    /**
     * confirm(0) sets confirmText to null, so build() will throw unless a later confirm call
     * supplies text.
     */
    fun confirm(resId: Int, callback: (() -> Unit)? = null): PopupBuilder {
        val context = context ?: throw Exception("context is null. call with(context) function before build()")

        this.confirmText =if(resId > 0) {context.getString(resId)} else { null }
        this.confirmCallback = callback
        return this
    }

    /**
     * Passing null or an empty text here also makes build() throw.
     */
    fun confirm(text: CharSequence?, callback: (() -> Unit)? = null): PopupBuilder {
        this.confirmText = text
        this.confirmCallback = callback
        return this
    }

    /**
     * A color of 0 is ignored, which keeps the current value (the highlight default unless it was
     * changed earlier).
     */
    fun confirmBackgroundColor(color: Int): PopupBuilder {

        if (color != 0) {
            this.confirmBackgroundColor = ViewUtils.getColor(color)
        }

        return this
    }

    /**
     * An empty string is ignored. Otherwise the parsed color is stored, with the highlight color
     * passed to the parser as its fallback.
     */
    fun confirmBackgroundColor(colorString: String): PopupBuilder {
        if (colorString.isNotEmpty()) {
            ColorParser.parseColor(colorString, ViewUtils.getColor(ResourceIds2.color_highlight)).let {
                this.confirmBackgroundColor = it
            }
        }
        return this
    }

    fun buttonHorizontal(buttonHorizontal: Boolean): PopupBuilder {
        this.isButtonHorizontal = buttonHorizontal
        return this
    }



    /**
     * This has the same effect as assigning isUseDim directly.
     */
    fun useDim(useDim: Boolean): PopupBuilder {
        this.isUseDim = useDim
        return this
    }
    fun setCancelable(cancelable: Boolean): PopupBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setOnCancelDialog(onCancelDialog: ((LifecycleDialog2) -> Unit)?): PopupBuilder {
        this.onCancelDialog = onCancelDialog
        return this
    }


}
