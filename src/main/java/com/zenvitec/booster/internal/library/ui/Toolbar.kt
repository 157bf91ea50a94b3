package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstToolbarBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.library.android.shareContent

/**
 * The booster screens' top bar: a back icon, a title and, where the page can be shared, a share
 * icon.
 */
internal class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = BstToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.sharingButton.visibility = View.GONE
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.toolbarTitleTextView.setText(titleResId)
    }

    fun setIconOnClickListener(listener: () -> Unit) {
        binding.toolbarBackButton.setOnClickListener { listener() }
    }

    /** A null component hides the bar; a component without sharing hides the share icon. */
    fun setToolbarComponent(toolbarComponent: ToolbarComponent?) {
        visibility = if (toolbarComponent == null) View.GONE else View.VISIBLE
        toolbarComponent ?: return
        binding.toolbarTitleTextView.text = toolbarComponent.toolbarText
        val sharing = toolbarComponent.sharingComponent
        binding.sharingButton.visibility = if (sharing == null) View.GONE else View.VISIBLE
        binding.sharingButton.setOnClickListener {
            if (sharing != null) shareContent(context, sharing.type, sharing.content)
        }
    }
}
