/*
 * Renders one message as a full-screen popup: a profile header, block text or a web-page link, a
 * horizontal pager of previewable media, link buttons and a fallback line for files that cannot be
 * previewed. setItem drives everything: it calls reset, stores the web page, then runs the layout,
 * profile, previewable, message, button and file-row steps in a fixed order. previewableFiles and
 * webPage are the state shared between setPreviewables and onPageChanged, which uses them to
 * update the page counter and to decide whether the volume button is shown. Taps on media, the
 * volume button, the web-page link and action buttons are reported through the single listener
 * held in onContentItemClickListener.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewFullScreenPopupContentBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.adapter.FullScreenPopupContentMediaListAdapter
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.util.UrlUtils
import io.channel.plugin.android.util.fileComparator

import java.util.Locale

class FullScreenPopupContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewFullScreenPopupContentBinding>(context, attrs, defStyleAttr) {

    /**
     * Kinds of tap reported to the listener: Link carries the opened URL, ActionButton carries the
     * button's action, and Media and Volume carry no data.
     */
    sealed interface ContentItem {
        data class Link(val link: String) : ContentItem
        data class ActionButton(val action: Action) : ContentItem
        object Media : ContentItem
        object Volume : ContentItem
    }

    private var onContentItemClickListener: ((ContentItem) -> Unit)? = null
    /**
     * Previewable files in fileComparator order, set by setPreviewables and read by onPageChanged;
     * null after reset.
     */
    private var previewableFiles: List<File>? = null
    private var webPage: WebPage? = null

    /**
     * False after every reset and flipped by onClickVolumeButton; the adapter is told the new
     * value on each flip.
     */
    private var volumeOn = false

    /**
     * A tap on any pager page is reported as ContentItem.Media.
     */
    private val viewPagerAdapter = FullScreenPopupContentMediaListAdapter {
        onContentItemClickListener?.invoke(ContentItem.Media)
    }
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPageChanged(position)
        }
    }

    init {
        with(binding) {
            chViewFullScreenPopupContentMedia.apply {
                // Keeps up to three pages on each side of the current one built, so nearby media
                // are ready before the user swipes to them.
                offscreenPageLimit = 3
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                (getChildAt(0) as? RecyclerView)?.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    itemAnimator = null
                }
            }
            chButtonFullScreenPopupContentVolume.setOnClickListener { onClickVolumeButton() }
        }
    }

    private fun setContentLayout(
        blocks: List<Block>,
        webPage: WebPage?,
        files: List<File>,
        buttons: List<Button>
    ) {
        val containFiles = files.isNotEmpty()
        // Counts as previewable when any file is previewable or the web page has a non-empty
        // previewUrl.
        val containPreviewable = files.any { it.isPreviewable() } || !webPage?.previewUrl.isNullOrEmpty()

        val haveBody = blocks.isNotEmpty()
        // Files or a web page without any preview are shown as text in the message area
        val visibleMessage = haveBody ||
                (containFiles && !containPreviewable) ||
                (webPage != null && !containPreviewable)
        // The body stays visible for buttons alone, even when there is no message text.
        val visibleBody = visibleMessage || buttons.isNotEmpty()

        with(binding) {
            chLayoutFullScreenPopupContentMessage.visibility = if (visibleMessage) View.VISIBLE else View.GONE
            chLayoutFullScreenPopupContentBody.visibility = if (visibleBody) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows a count line only when there are no blocks, at least one file and no previewable file;
     * for example three PDFs and no text give the plural string formatted with 3, while a single
     * file uses the singular string.
     */
    private fun setFileRow(files: List<File>?, blocks: List<Block>?) {
        val nonPreviewableFiles =
            files?.takeIf { blocks.isNullOrEmpty() && it.isNotEmpty() && it.none { file -> file.isPreviewable() } }
        with(binding) {
            chTextFullScreenPopupContentFileName.run {
                nonPreviewableFiles?.let {
                    visibility = View.VISIBLE
                    text = if (nonPreviewableFiles.size == 1) {
                        "ch.popup.alt_text.file".translate(context)
                    } else {
                        "ch.popup.alt_text.files".translate(context)
                            .format(nonPreviewableFiles.size)
                    }
                } ?: run { visibility = View.GONE }
            }
        }
    }

    /**
     * Adds views without clearing the container, so it depends on reset having removed the
     * previous item's buttons first; each button takes equal weight 1f.
     */
    private fun setLinkButtons(linkButtons: List<Button>?) {
        binding.chLayoutFullScreenPopupContentLinkButtons.apply {
            visibility = if (linkButtons.isNullOrEmpty()) View.GONE else View.VISIBLE
            linkButtons?.forEach { button ->
                val buttonView = PopupLinkButtonView(context)
                buttonView.text = button.title
                buttonView.setPopupButtonColor(LinkButtonColor.fromString(button.colorVariant))
                buttonView.setOnClickListener {
                    onContentItemClickListener?.invoke(ContentItem.ActionButton(button.action))
                }
                addView(
                    buttonView,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                )
            }
        }
    }

    private fun setPreviewables(messageId: String, files: List<File>?, webPage: WebPage?) {
        // Stored in the field so onPageChanged can map a page position back to a file.
        previewableFiles = files.orEmpty().filter { it.isPreviewable() }
            .sortedWith(fileComparator)

        // A web page with a preview URL takes precedence: when present, the pager shows only that
        // one page even if previewable files exist.
        val previewWebPage = if (webPage?.let { it.previewUrl?.isNotEmpty() } == true) {
            listOf(webPage)
        } else null

        val previewables = previewWebPage
            ?: previewableFiles.orEmpty().takeIf { it.isNotEmpty() }
            ?: emptyList()

        if (previewables.isEmpty()) {
            viewPagerAdapter.clear()
            binding.chViewFullScreenPopupContentMedia.visibility = View.GONE
            return
        }

        with(binding.chViewFullScreenPopupContentMedia) {
            visibility = View.VISIBLE
            adapter = viewPagerAdapter
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // The ratio comes from the first previewable only, so every page shares that
                // shape.
                it.dimensionRatio = previewables.firstOrNull().run {
                    getPreviewableRatio(this?.width, this?.height)
                }
            }
            // reset unregisters this callback, so calling setItem again does not stack duplicate
            // registrations.
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        viewPagerAdapter.setPreviewables(messageId, previewables)

        with(binding.chLayoutFullScreenPopupContentImageMultiple) {
            if (previewables.size > 1) {
                visibility = View.VISIBLE
                binding.chTextFullScreenPopupContentImageMultiple.text =
                    "1/${previewables.size}"
            } else {
                visibility = View.GONE
            }
        }

        // Runs the page logic for the first page directly, so the volume button and adapter
        // position are set before any swipe.
        onPageChanged(0)
    }

    private fun setProfile(
        name: String?,
        timestamp: Long,
        linkButtons: List<Button>?,
        blocks: List<Block>?,
        files: List<File>?,
        webPage: WebPage?
    ) {
        // The current language from the settings store is used for the relative timestamp below.
        val language: Language = SettingsStore.get().language.get()
        val containVideo = files?.any { it.isPreviewable() } == true
        val containWebPage = webPage?.url != null
        // The profile is hidden only for a media-style popup: at least one link button, no text
        // blocks, and a previewable file or a web page with a URL; for example a video with one
        // button and no text hides it.
        val hideProfile = linkButtons?.isNotEmpty() == true && blocks.isNullOrEmpty() && (containVideo || containWebPage)
        with(binding) {
            chLayoutFullScreenPopupContentProfile.run {
                if (hideProfile) visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    chTextFullScreenPopupContentName.text =
                        name ?: ResUtils.getUnknown(context)
                    binding.chTextFullScreenPopupContentTime.text =
                        TimeUtils.formatRelativeDatetime(context, timestamp, language)
                }
            }
        }
    }

    /**
     * Chooses one of three states: block text, a tappable web-page title, or both views hidden and
     * emptied.
     */
    private fun setScreenMessage(blocks: List<Block>?, webPage: WebPage?) {
        with(binding) {
            if (blocks?.isNotEmpty() == true) {
                chViewFullScreenPopupContentMessage.apply {
                    visibility = View.VISIBLE
                    chTextFullScreenPopupContentWebPageLink.visibility = View.GONE
                    setBlocks(blocks)
                }
            } else if (webPage != null) {
                chViewFullScreenPopupContentMessage.visibility = View.GONE
                chTextFullScreenPopupContentWebPageLink.apply {
                    visibility = View.VISIBLE
                    // Falls back from the title to the URL, then to an empty string.
                    text = webPage.title.orElse(webPage.url).orEmpty()
                    setOnClickListener {
                        webPage.url?.let {
                            // The link is opened first and the listener notified afterwards; a web
                            // page without a URL makes the tap do nothing.
                            Executor.executeLinkAction(this@FullScreenPopupContentView.context, it, LinkType.URL)
                            onContentItemClickListener?.invoke(ContentItem.Link(it))
                        }
                    }
                }
            } else {
                chViewFullScreenPopupContentMessage.apply {
                    visibility = View.GONE
                    text = ""
                }
                chTextFullScreenPopupContentWebPageLink.apply {
                    visibility = View.GONE
                    text = ""
                }
            }
        }
    }

    /**
     * Returns the view to an empty state; setItem calls it before binding a new item so no old
     * buttons, pages or callbacks remain.
     */
    fun reset() {
        previewableFiles = null
        webPage = null
        volumeOn = false
        with(binding) {
            chButtonFullScreenPopupContentVolume.visibility = View.GONE
            chViewFullScreenPopupContentMedia.visibility = View.GONE
            chLayoutFullScreenPopupContentImageMultiple.visibility = View.GONE
            // The position is set back to 0 before the adapter is removed, so the next item starts
            // on its first page.
            chViewFullScreenPopupContentMedia.currentItem = 0
            chViewFullScreenPopupContentMedia.adapter = null
            chViewFullScreenPopupContentMedia.unregisterOnPageChangeCallback(onPageChangeCallback)
        }
        binding.chImageFullScreenPopupContentVolume.setImageResource(
            R.drawable.ch_icon_volume_off_filled
        )
        binding.chLayoutFullScreenPopupContentLinkButtons.removeAllViews()
        viewPagerAdapter.clear()
    }

    fun setItem(item: BaseMessageContentItem) {
        // Clearing first matters because setLinkButtons only appends views and setPreviewables
        // registers the page callback again.
        reset()
        webPage = item.webPage

        val blocks = item.blocks.orEmpty()
        val files = item.files.orEmpty()
        val buttons = item.buttons.orEmpty()

        // Only setContentLayout gets the orEmpty lists; the other steps receive the raw nullable
        // values and handle null themselves.
        setContentLayout(blocks, item.webPage, files, buttons)
        setProfile(item.name, item.timestamp, item.buttons, item.blocks, item.files, item.webPage)
        setPreviewables(item.messageId, item.files, item.webPage)
        setScreenMessage(item.blocks, item.webPage)
        setLinkButtons(item.buttons)
        setFileRow(item.files, item.blocks)

    }

    fun setOnContentItemClickListener(listener: (ContentItem) -> Unit) {
        onContentItemClickListener = listener
    }

    /**
     * Clamps the media ratio: 500x1000 gives 0.5, below 1, so "1:1"; 2000x1000 gives 2.0, above
     * 16/9, so "16:9"; 800x600 gives about 1.33 and stays "800:600"; a null or zero height gives
     * "1:1". Locale.ENGLISH keeps ASCII digits in the ratio string.
     */
    private fun getPreviewableRatio(width: Int?, height: Int?): String {
        return if (width != null && height != null && height > 0) {
            val ratio = width.toFloat() / height
            if (ratio < 1) "1:1"
            else if (ratio > (16.toFloat() / 9)) "16:9"
            else String.format(Locale.ENGLISH, "%d:%d", width, height)
        } else {
            "1:1"
        }
    }

    private fun onClickVolumeButton() {
        // Toggles the state, swaps the icon to match, passes the new volume to the adapter and
        // then reports the tap.
        volumeOn = !volumeOn
        binding.chImageFullScreenPopupContentVolume.setImageResource(
            ifTrue(volumeOn, R.drawable.ch_icon_volume_up_filled, R.drawable.ch_icon_volume_off_filled)
        )
        viewPagerAdapter.changeVolume(volumeOn)
        onContentItemClickListener?.invoke(ContentItem.Volume)
    }

    private fun onPageChanged(position: Int) {
        // Missing files give -1, so the counter only changes when there are at least two files;
        // for example position 1 of three files shows "2/3".
        val fileSize = previewableFiles?.size.orElse(-1)
        if (fileSize > 1) {
            binding.chTextFullScreenPopupContentImageMultiple.text = "${position + 1}/$fileSize"
        }

        // The volume button is only shown for videos and YouTube pages
        val isVideo = (webPage?.previewUrl.isNullOrEmpty() && previewableFiles?.getOrNull(position)?.isVideo() == true) ||
                UrlUtils.getYouTubeVideoId(webPage?.url) != null

        // A web page with a preview URL stops the current file from being treated as a video,
        // while a web page URL that yields a YouTube id shows the button on every page.
        with(binding) {
            chButtonFullScreenPopupContentVolume.visibility = if (isVideo) View.VISIBLE else View.GONE
        }

        // The adapter is told the current position on every page change, including the manual call
        // for page 0.
        viewPagerAdapter.changePosition(position)
    }

    /**
     * Inflates the layout and attaches it directly to this view.
     */
    override fun initBinding(): ChViewFullScreenPopupContentBinding {
        return ChViewFullScreenPopupContentBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
