/*
 * Message dialog on the DialogUpdateBinding layout. Callers reveal an optional image, header,
 * message and up to two buttons; each setter makes its view visible. The binding is inflated when
 * the dialog is built, so setters work before show, and onCreate attaches it as the content.
 * Button setters that take a callback run it and then dismiss; those without one only set the
 * label and return the button, so the caller attaches its own listener.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import app.databinding.DialogUpdateBinding

class MessageDialog2(private val context: Context, theme: Int) : LifecycleAlertDialog(context, theme) {
    /**
     * Created and started at construction in init, then stopped in onStop.
     */
    private val loader: Lazy<LifecycleRegistryOwner> = lazy { LifecycleRegistryOwner() }

    init {
        loader.value.start()
    }

    /**
     * Inflated during construction, so every setter may be called before the dialog is shown.
     */
    private val binding = DialogUpdateBinding.inflate(layoutInflater)

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching the binding here shows whichever views the setters made visible.
        setContentView(binding.root)
    }

    override fun onStop() {
        super.onStop()

        loader.value.stop()
    }

    fun setImage(@DrawableRes imageResId: Int) {
        binding.ivImage.visibility = View.VISIBLE
        // Glide is bound to the image view, so the load follows that view's lifetime; the same
        // holds for a URL.
        Glide.with(binding.ivImage).load(imageResId).into(binding.ivImage)
    }

    fun setImage(url: String) {
        binding.ivImage.visibility = View.VISIBLE
        Glide.with(binding.ivImage).load(url).into(binding.ivImage)
    }

    fun setHeader(@StringRes textResId: Int) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = context.getText(textResId)
    }

    fun setHeader(title: String) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
    }

    fun setMessage(@StringRes textResId: Int) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = context.getText(textResId)
    }

    fun setMessage(message: String) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
    }

    fun setNegativeButton(@StringRes textResId: Int): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.text = context.getText(textResId)
        // The spacer appears only with a negative button.
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative;
    }

    fun setNegativeButton(@StringRes textResId: Int, onNegativeClick: () -> Unit = {}): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.text = context.getText(textResId)
        // The callback runs first, then the dialog closes.
        binding.btnNegative.setOnClickListener {
            onNegativeClick.invoke()
            dismiss()
        }
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative;
    }

    fun setNegativeButton(text: String): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.text = text
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative;
    }

    /**
     * Same as the resource version, but with literal text.
     */
    fun setNegativeButton(text: String, onNegativeClick: () -> Unit = {}): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.text = text
        binding.btnNegative.setOnClickListener {
            onNegativeClick.invoke()
            dismiss()
        }
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative;
    }

    fun setPositiveButton(@StringRes textResId: Int): View {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.text = context.getText(textResId)
        return binding.btnPositive;
    }

    fun setPositiveButton(@StringRes textResId: Int, onPositiveClick: () -> Unit = {}): View {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.text = context.getText(textResId)
        // The callback runs before the dialog is dismissed.
        binding.btnPositive.setOnClickListener {
            onPositiveClick.invoke()
            dismiss()
        }
        return binding.btnPositive;
    }

    fun setPositiveButton(text: String): View {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.text = text
        return binding.btnPositive;
    }

    /**
     * Sets the click listener but returns nothing, unlike the other button setters.
     */
    fun setPositiveButton(text: String, onPositiveClick: () -> Unit = {}) {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.text = text
        binding.btnPositive.setOnClickListener {
            onPositiveClick.invoke()
            dismiss()
        }
    }
}
