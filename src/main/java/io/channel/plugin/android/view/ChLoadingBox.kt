/*
 * A container with three panes (error, progress and content) that shows one of them according to
 * the type of the LoadState passed to setState. Children handed to onChildViewAdd are sorted into
 * those panes by the ch_layout_lb_contentType layout attribute, which ChLoadingBoxLayoutParams
 * reads when the params are created. Replacement error and progress views can come from XML
 * attributes at construction time or from later setErrorView and setProgressView calls. For an
 * ErrorState, the throwable's HTTP status picks the state shown by the default error view. Refresh
 * clicks on that view are passed on to onErrorRefreshClickListener.
 */
package io.channel.plugin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginLayoutLoadingBoxBinding
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.view.error.ChannelErrorView
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

/**
 * [ChLoadingBox] Is the component used to represent the state of loading data.
 * It just shows the view depending on the returned state.
 */
@Suppress("UNUSED", "MemberVisibilityCanBePrivate")
internal class ChLoadingBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginLayoutLoadingBoxBinding>(
    context, attrs, defStyleAttr
) {

    /**
     * Each id matches an integer value of ch_layout_lb_contentType. fromId returns null for a null
     * id or an unmatched one. For example, the default of -1 gives null, which sends the child to
     * the content pane.
     */
    enum class ContentType(val id: Int) {
        Error(0),
        Progress(1),
        Idle(2);

        companion object {
            fun fromId(id: Int?): ContentType? = values().find { id != null && it.id == id }
        }
    }

    /**
     * Holds LoadingState until the first setState call, and only setState replaces it. The field
     * alone does not change which pane is visible.
     */
    var state: LoadState<*> = LoadingState
        private set

    /**
     * The listener is looked up when the click happens, so it can be assigned or cleared at any
     * time after construction.
     */
    var onErrorRefreshClickListener: (() -> Unit)? = null

    private val inflater = LayoutInflater.from(context)

    /**
     * An inner class, so an instance can only be created through a ChLoadingBox. The
     * generateLayoutParams overrides make each child get one of these params.
     */
    inner class ChLoadingBoxLayoutParams(
        context: Context,
        attrs: AttributeSet?
    ) : FrameLayout.LayoutParams(context, attrs) {

        var contentType: ContentType? = null
            private set

        init {
            // When the attribute is absent the value is -1 and contentType stays null. Recycling
            // in finally releases the typed array even if reading throws.
            context.theme.obtainStyledAttributes(attrs, R.styleable.ChLoadingBox_Layout, 0, 0)
                .apply {
                    try {
                        contentType = ContentType.fromId(
                            getInt(R.styleable.ChLoadingBox_Layout_ch_layout_lb_contentType, -1)
                        )
                    } finally {
                        recycle()
                    }
                }
        }
    }

    init {
        binding.chErrorLoadingBoxDefault.setOnRefreshClickListener {
            onErrorRefreshClickListener?.invoke()
        }

        // A resource id of 0 means the attribute is absent, and the Int overloads of setErrorView
        // and setProgressView then keep the current views.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ChLoadingBox, 0, 0)
            .apply {
                try {
                    setErrorView(getResourceId(R.styleable.ChLoadingBox_ch_errorView, 0))
                    setProgressView(getResourceId(R.styleable.ChLoadingBox_ch_progressView, 0))
                } finally {
                    recycle()
                }
            }
        overrideBackground(this, attrs)
    }

    override fun initBinding(): ChPluginLayoutLoadingBoxBinding =
        ChPluginLayoutLoadingBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Default params carry no contentType, so a child added without XML attributes lands in the
     * content pane.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams = ChLoadingBoxLayoutParams(context, null)

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams =
        ChLoadingBoxLayoutParams(context, attrs)

    fun setErrorView(@LayoutRes id: Int) {
        // The layout is inflated without a parent, so its root's XML layout params are dropped and
        // the match-parent default applies instead.
        if (id != 0) setErrorView(inflater.inflate(id, null))
    }

    /**
     * Clears the pane first, so the pane holds only the most recent view. A value of -1 is
     * MATCH_PARENT in both dimensions.
     */
    fun setErrorView(view: View, params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, -1)) {
        binding.chLayoutLoadingBoxError.removeAllViews()
        binding.chLayoutLoadingBoxError.addView(view, -1, params)
    }

    fun setProgressView(@LayoutRes id: Int) {
        if (id != 0) setProgressView(inflater.inflate(id, null))
    }

    fun setProgressView(view: View, params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, -1)) {
        binding.chLayoutLoadingBoxProgress.removeAllViews()
        binding.chLayoutLoadingBoxProgress.addView(view, -1, params)
    }

    /**
     * Clipping set on this view only affects its direct children, so the setting is copied to the
     * inner root and to each pane.
     */
    override fun setClipChildren(clipChildren: Boolean) {
        super.setClipChildren(clipChildren)
        binding.chRootLoadingBox.setClipChildren(clipChildren)
        binding.chLayoutLoadingBoxProgress.setClipChildren(clipChildren)
        binding.chLayoutLoadingBoxError.setClipChildren(clipChildren)
        binding.chLayoutLoadingBoxContent.setClipChildren(clipChildren)
    }

    override fun onChildViewAdd(child: View, params: ViewGroup.LayoutParams) {
        // Params of another class, or a null or Idle contentType, fall through to the content
        // pane. The FrameLayout casts succeed because ChLoadingBoxLayoutParams extends
        // FrameLayout.LayoutParams.
        when ((params as? ChLoadingBoxLayoutParams)?.contentType) {
            ContentType.Error -> setErrorView(child, params as FrameLayout.LayoutParams)
            ContentType.Progress -> setProgressView(child, params as FrameLayout.LayoutParams)
            else ->
                binding.chLayoutLoadingBoxContent.addView(child, -1, params)
        }
    }

    /**
     * Set a [LoadState] data to the LoadingBox View.
     * LoadingBox is going to show the state.
     *
     * @param state to be represented by the view
     */
    @JvmOverloads
    fun <T> setState(state: LoadState<out T>, onIdle: (data: T) -> Unit = {}) {
        // Each pane below is visible only for its matching state type, so a LoadState of any other
        // type hides all three panes.
        this.state = state
        binding.chLayoutLoadingBoxError.run {
            if (state is ErrorState) {
                visibility = View.VISIBLE
                resolveChannelErrorView(state)
            } else {
                visibility = View.GONE
            }
        }
        binding.chLayoutLoadingBoxProgress.run {
            visibility =
                if (state is LoadingState) View.VISIBLE else View.GONE
        }
        binding.chLayoutLoadingBoxContent.run {
            // onIdle runs only for an IdleState, after the content pane is shown. The value goes
            // through an unchecked cast to T.
            if (state is IdleState) {
                visibility = View.VISIBLE
                val data = state.value
                @Suppress("UNCHECKED_CAST")
                onIdle(data as T)
            } else {
                visibility = View.GONE
            }
        }
    }


    private fun resolveChannelErrorView(state: ErrorState) {
        // For example, 401 (UNAUTHORIZED) or 403 (FORBIDDEN) becomes UnAvailableChannel, 422
        // becomes InvalidAccess, and any 5xx becomes CannotUseServiceTemporary. Other statuses and
        // non-Retrofit throwables become Default.
        val errorState = when (val t = state.throwable) {
            is RetrofitException -> when {
                t.httpStatus == HttpStatus.UNAUTHORIZED || t.httpStatus == HttpStatus.FORBIDDEN -> ChannelErrorView.State.UnAvailableChannel
                t.httpStatus == HttpStatus.UNPROCESSABLE_ENTITY -> ChannelErrorView.State.InvalidAccess
                t.is5xxServerError() -> ChannelErrorView.State.CannotUseServiceTemporary
                else -> ChannelErrorView.State.Default
            }
            else -> ChannelErrorView.State.Default
        }
        binding.chErrorLoadingBoxDefault.setState(errorState)
    }
}
