/*
 * Binds one menu row from MainMenuAdapter into an icon view, a GIF view, a label and a badge. Each
 * bind first clears the state left by the row this recycled holder showed before. It then hides a
 * dummy row, loads a remote icon through GlideCallbackFlow in the view's lifecycle scope, or shows
 * the bundled icon resource. GIF URLs are collected by GifLoadCollector, which either plays the
 * drawable from its first frame or calls gifLoadWithPlaceHolder; other URLs go to
 * MenuImageCollector. Clicks pass the item at the holder's current adapter position to onClick.
 */
package com.dradalia.talsaro.presentation.main.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExtraMenuIconBinding
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.glide.GlideCallbackFlow
import com.talsaro.domain.constants.MenuType
import com.bumptech.glide.Glide
import com.dradalia.talsaro.DrawableResourceIds
import com.bumptech.glide.load.resource.gif.GifDrawable
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.DiskCacheStrategy
import extra.ExtraMenuItem
import menu.MenuItem2
import util.ColorParser
import util.FileUtils
import util.isNotNull

class ExtraMenuViewHolder(private val adapter: MainMenuAdapter, val binding: ExtraMenuIconBinding, private val onClick: (MenuItem2) -> Unit)
    : RecyclerView.ViewHolder(binding.root)
{
    // The icon load of the last bind, cancelled when the holder is bound again.
    private var iconLoad: Job? = null

    /**
     * Installed once when the holder is created. The position is read at click time, so a holder
     * rebound to another row reports that row, and NO_POSITION (-1) fails the range check.
     * onBindViewHolder replaces this listener on every bind.
     */
    init {
        binding.root.setOnClickListener{
            val position = bindingAdapterPosition

            if (position in 0 until adapter.menuItems.size) {
                onClick(adapter.getItem(position))
            }
        }
    }

    private fun showGifImageMenu() {
        binding.imgMenu.visibility = View.GONE
        binding.gifImgMenu.visibility = View.VISIBLE
    }

    private fun showImageMenu() {
        binding.imgMenu.visibility = View.VISIBLE
        binding.gifImgMenu.visibility = View.GONE
    }

    /* 첫 프레임부터 다시 재생 */
    fun startGifDrawable(drawable: GifDrawable) {
        // The drawable is attached first, then any running playback is stopped so
        // startFromFirstFrame begins from frame zero in this view.
        binding.gifImgMenu.setImageDrawable(drawable)
        if(drawable.isRunning){
            drawable.stop()
        }
        drawable.startFromFirstFrame()
    }

    /**
     * Fallback GIF load, used when the cached load emits null: default options with the gray
     * rounded drawable as placeholder, collected by GifDrawableCollector. The call suspends until
     * the flow completes.
     */
    internal suspend fun gifLoadWithPlaceHolder(iconUrl: String) {
        GlideCallbackFlow
            .getGlideCallbackFlowWithResource(
                binding.gifImgMenu.context,
                binding.gifImgMenu,
                iconUrl,
                RequestOptions(),
                AppCompatResources.getDrawable(binding.gifImgMenu.context, DrawableResourceIds.button_rounded_radius_4_gray1))
            .collect(GifDrawableCollector(this))
    }

    fun onBindViewHolder(position: Int){
        binding.root.run {
            val item = adapter.getItem(position)
            val menuType = item.menuType
            val icon_url = item.icon_url
            // Built on every bind but applied only to EXTRA_CUSTOM rows with badge text; a 100 px
            // radius fully rounds both ends of any badge up to 200 px tall.
            val badgeColor = GradientDrawable().apply {
                setColor(ColorParser.parseColor(item.badgeColor))
                cornerRadius = 100f
            }

            tag = menuType
            // Rows with a negative key lose the click listener; every other row gets it again.
            if (menuType.key < 0) setOnClickListener(null)
            else setOnClickListener { if (bindingAdapterPosition in 0 until adapter.menuItems.size) onClick(adapter.getItem(bindingAdapterPosition)) }

            /* 더미메뉴 처리 전에 기본 표시 상태로 초기화 */
            binding.run {
                // Holders are recycled, so state from an earlier bind, such as a visible badge, a
                // GIF or a pending icon load, has to be cleared first.
                iconLoad?.cancel()
                imgMenu.visibility = View.VISIBLE
                gifImgMenu.visibility = View.GONE
                lblMenu.visibility = View.VISIBLE
                lblBadge.visibility = View.GONE
                lblOverlay.visibility = View.GONE
            }
            when (menuType) {
                //Dummy ,hide only
                MenuType.DUMMY ->{
                    binding.imgMenu.visibility = View.INVISIBLE
                    binding.lblMenu.visibility = View.INVISIBLE
                    return
                }

                // Default 인경우 icon_url이 있으면 로드
                else ->{
                    if (icon_url.isNotNull()) {
                        // The job is kept so the next bind can cancel it. If the context has no
                        // lifecycle owner, nothing is launched and iconLoad becomes null, leaving
                        // the views as reset above.
                        iconLoad = binding.root.context.lifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main + adapter.apiErrorHandler.handler){
                                // The extension check ignores case: 'promo.GIF' goes to the GIF
                                // view with disk caching off, and 'promo.png' goes to the plain
                                // image view.
                                if(FileUtils.getFileExtension(icon_url!!).equals("gif", true)) {
                                    showGifImageMenu()
                                    GlideCallbackFlow.getGlideCallbackFlowWithCachingResource(
                                            binding.gifImgMenu.context,
                                            binding.gifImgMenu,
                                            icon_url!!,
                                            RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                        .collect(GifLoadCollector(this, this@ExtraMenuViewHolder, icon_url))
                                }else{
                                showImageMenu()
                                GlideCallbackFlow
                                    .getGlideCallbackFlowWithResource(
                                            binding.imgMenu.context,
                                            binding.imgMenu,
                                            icon_url!!,
                                            RequestOptions(),
                                            AppCompatResources.getDrawable(
                                                binding.gifImgMenu.context,
                                                DrawableResourceIds.button_rounded_radius_4_gray1))
                                    .collect(MenuImageCollector(binding))
                            }
                        }
                    }else{
                        // Without a URL the bundled icon resource is shown and the GIF view is
                        // hidden; a URL load an earlier bind started into the view is cleared.
                        binding.imgMenu.visibility = View.VISIBLE
                        binding.gifImgMenu.visibility = View.GONE
                        Glide.with(binding.imgMenu).clear(binding.imgMenu)
                        binding.imgMenu.setImageResource(item.icon)
                    }
                    binding.lblMenu.text = item.label
                    // The label size shrinks from 12 down to 9 in steps of 1 to fit its bounds.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.lblMenu, 9, 12, 1, 1)
                }
            }
            // Second pass for the badge and the order prefix. Only EXTRA_CUSTOM rows change
            // anything here; other types keep the badge hidden by the reset.
            when (menuType) {
                MenuType.EXTRA_CUSTOM -> {
                    if (item.badgeText.isNotNull()) {
                        binding.lblBadge.text = item.badgeText
                        binding.lblBadge.background = badgeColor
                        binding.lblBadge.visibility = View.VISIBLE
                    } else {
                        binding.lblBadge.visibility = View.GONE
                    }
                    (item as? ExtraMenuItem)?.let{
                        if (adapter.iconOrderToggle)
                            binding.lblMenu.text = "[${it.order}] ${binding.lblMenu.text}"
                    }
                }
                else->{
                }
            }
        }
    }
}
