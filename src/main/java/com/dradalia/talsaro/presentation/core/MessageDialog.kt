/*
 * Builds a dialog from one layout inflated at construction, where each setter reveals and fills a
 * hidden title, image, list or button view, so only the configured parts appear. Button setters
 * given a callback run it and then dismiss; the others only set the text and return the button.
 * The dialog subscribes to its parent context's lifecycle in onCreate, dismisses itself when that
 * lifecycle is destroyed, and unsubscribes in dismiss.
 */
package com.dradalia.talsaro.presentation.core

import analytics.GoogleAnalyticsTracker
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talsaro.common.ext.lifecycleOwner
import app.databinding.DialogListBinding

class MessageDialog(private val parentContext: Context, val theme: Int) : AlertDialog(parentContext, theme),
    LifecycleEventObserver {
    /**
     * Lazy, but init forces it at once, so every dialog starts its own lifecycle owner on construction.
     */
    private val ticker: Lazy<LifecycleRegistryOwner> = lazy { LifecycleRegistryOwner() }
    /**
     * Inflated in init rather than onCreate, so the setters can fill views before the dialog is
     * shown; onCreate then only attaches binding.root.
     */
    private val binding: DialogListBinding

    init {
        ticker.value.start()
        binding = DialogListBinding.inflate(layoutInflater)
    }

    fun setHeader(title: String) {
        with(binding) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
    }

    fun setImage(url: String) {
        with(binding) {
            ivImage.visibility = View.VISIBLE
            Glide.with(ivImage).load(url).into(ivImage)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        with(binding) {
            rvBirthdayList.visibility = View.VISIBLE
            rvBirthdayList.adapter = adapter
        }
    }

    /**
     * Loads into the same ivImage as setImage, and Glide replaces any earlier request on that
     * view, so the last image setter called wins.
     */
    fun setGifImage(drawable: Int) {
        with(binding) {
            ivImage.visibility = View.VISIBLE
            Glide.with(ivImage).asGif().load(drawable).into(ivImage)
        }
    }

    fun setHeader(stringId: Int) {
        with(binding) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = context.getText(stringId)
        }
    }

    fun setImage(drawableId: Int) {
        with(binding) {
            ivImage.visibility = View.VISIBLE
            Glide.with(ivImage).load(drawableId).into(ivImage)
        }
    }

    /**
     * Also shows the spacer. The listener runs onNegativeClick before dismiss, and the button is
     * returned for further styling.
     */
    fun setNegativeButton(
        text: String,
        onNegativeClick: () -> Unit = {}
    ): View = with(binding) {
        btnNegative.visibility = View.VISIBLE
        btnNegative.text = text
        btnNegative.setOnClickListener {
            onNegativeClick()
            dismiss()
        }
        spacer.visibility = View.VISIBLE
        btnNegative
    }

    /**
     * Unlike the other positive overloads this one returns Unit, and no positive setter shows the
     * spacer.
     */
    fun setPositiveButton(text: String, onPositiveClick: () -> Unit = {}) {
        with(binding) {
            btnPositive.visibility = View.VISIBLE
            btnPositive.text = text
            btnPositive.setOnClickListener {
                onPositiveClick()
                dismiss()
            }
        }
    }

    fun setNegativeButton(
        stringResId: Int,
        onNegativeClick: () -> Unit = {}
    ): View = with(binding) {
        btnNegative.visibility = View.VISIBLE
        btnNegative.text = context.getText(stringResId)
        btnNegative.setOnClickListener {
            onNegativeClick()
            dismiss()
        }
        spacer.visibility = View.VISIBLE
        btnNegative
    }

    fun setPositiveButton(
        stringResId: Int,
        onPositiveClick: () -> Unit = {}
    ): View = with(binding) {
        btnPositive.visibility = View.VISIBLE
        btnPositive.text = context.getText(stringResId)
        btnPositive.setOnClickListener {
            onPositiveClick()
            dismiss()
        }
        btnPositive
    }

    /**
     * No click listener is set here, so a tap neither dismisses nor notifies unless the caller
     * attaches one to the returned view; a listener set by an earlier overload stays in place.
     */
    fun setPositiveButton(text: String): View = with(binding) {
        btnPositive.visibility = View.VISIBLE
        btnPositive.text = text
        btnPositive
    }

    fun setNegativeButton(text: String): View = with(binding) {
        btnNegative.visibility = View.VISIBLE
        btnNegative.text = text
        spacer.visibility = View.VISIBLE
        btnNegative
    }

    fun setNegativeButton(stringResId: Int): View = with(binding) {
        btnNegative.visibility = View.VISIBLE
        btnNegative.text = context.getText(stringResId)
        spacer.visibility = View.VISIBLE
        btnNegative
    }

    fun setPositiveButton(stringResId: Int): View = with(binding) {
        btnPositive.visibility = View.VISIBLE
        btnPositive.text = context.getText(stringResId)
        btnPositive
    }

    /**
     * Only ON_DESTROY of the parent lifecycle acts, and it dismisses the dialog so it does not
     * outlive its host screen.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    public override fun onStop() {
        super.onStop()
        ticker.value.stop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Record where a touch went down before normal dispatch
        ev.takeIf { it.action == MotionEvent.ACTION_DOWN }?.let {
            Pair(
                it.rawX.toInt(),
                it.rawY.toInt()
            )
        }?.let {
            GoogleAnalyticsTracker.updateClickPositions(it)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun dismiss() {
        // When lifecycleOwner() returns null, nothing is removed. A dismiss triggered by
        // ON_DESTROY also passes through here, so the observer removes itself during its own
        // callback.
        parentContext.lifecycleOwner()?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Because registration happens here rather than in init, a dialog that is never shown
        // never observes the parent lifecycle.
        parentContext.lifecycleOwner()?.lifecycle?.addObserver(this)
    }
}
