/*
 * A fluent builder that fills one DialogModel and passes it to SimpleDialogCompanion to open the
 * dialog activity. Each setter changes the same model and returns this builder, so calls can be
 * chained and a later call overwrites an earlier one. The setters that take a resource id resolve
 * the text right away with the builder's context. show should be the last call.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import androidx.annotation.StringRes
import com.dradalia.talsaro.StringResourceIds

class SimpleDialogBuilder(private val context: Context) {
    private val model = DialogModel()

    /**
     * Flags add up and duplicates are kept. If any flag is added, it replaces the companion's
     * default task flags.
     */
    fun addFlags(value: Int): SimpleDialogBuilder {
        model.flags.add(value)
        return this
    }

    fun setCancel(cancelText: String?): SimpleDialogBuilder {
        model.cancel = cancelText
        return this
    }

    fun setCancelOnTouchOutside(value: Boolean): SimpleDialogBuilder {
        model.cancelOnTouchOutside = value
        return this
    }

    fun setCancelable(value: Boolean): SimpleDialogBuilder {
        model.cancelable = value
        return this
    }

    fun setConfirm(confirmText: String?): SimpleDialogBuilder {
        model.confirm = confirmText
        return this
    }

    fun setContents(@StringRes id: Int): SimpleDialogBuilder {
        model.contents = context.getString(id)
        return this
    }

    fun setContents(value: CharSequence?): SimpleDialogBuilder {
        model.contents = value
        return this
    }

    fun setResColorConfirm(value: Int): SimpleDialogBuilder {
        model.resColorConfirm = value
        return this
    }

    fun setResColorTitle(value: Int): SimpleDialogBuilder {
        model.resColorTitle = value
        return this
    }

    fun setTitle(@StringRes id: Int): SimpleDialogBuilder {
        model.title = context.getString(id)
        return this
    }

    fun setTitle(title: CharSequence?): SimpleDialogBuilder {
        model.title = title
        return this
    }

    fun show(callback: CompletionCallback?) {
        // A null confirm text falls back to the shared confirm string resource, so the dialog
        // always has a confirm label.
        if (model.confirm == null) {
            model.confirm = context.getString(StringResourceIds.confirm)
        }
        // The callback goes into the model, so it travels with the queued model to the activity. A
        // null callback is stored as is.
        model.callback = callback
        SimpleDialogCompanion.startActivity(context, model)
    }
}
