package handlers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import io.adrop.ads.popupAd.PopupAd
import com.dradalia.talsaro.R.layout as LayoutIds
import com.dradalia.talsaro.ViewIds
import app.ads.util.UrlLauncher
import io.adrop.ads.cache.AdCache
import io.adrop.ads.AdropInternal

/**
 * 광고 데이터(아이템 리스트)를 기반으로 [RecyclerView]의 아이템 뷰를 생성하고, 데이터를 바인딩하는 역할을 담당한다.
 *
 * [반복 재생] 광고가 2개 이상이면 아이템 수를 최대값으로 두어 계속 순환하도록 함
 */
class PopupAdAdapter(
    // 팝업 광고 목록
    private val items: ArrayList<PopupAd>,
    // 광고 클릭 시 동작할 콜백
    private val onClicked: (PopupAd) -> Unit
) : RecyclerView.Adapter<PopupAdViewHolder>() {

    init {
        // Stable IDs let RecyclerView match views to ads across the wrapped positions; getItemId
        // must stay consistent with this.
        setHasStableIds(true)
    }

    companion object {

        fun View.handleTouch(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    this.performClick()
                }
            }

            // Always returns true, so the touch is consumed and only ACTION_UP turns into a click.
            return true
        }

        private fun onItemClick(holder: PopupAdViewHolder, ad: PopupAd, adapter: PopupAdAdapter, v: View) {
            UrlLauncher.openUrl(holder.itemView.context, ad.destinationURL)

            adapter.onClicked(ad)
        }

        private fun View.findWebView(): WebView? {
            if (this is WebView) return this
            if (this is ViewGroup) {
                for (i in 0 until this.childCount) {
                    val child = this.getChildAt(i)
                    val result = child.findWebView()
                    if (result != null) return result
                }
            }

            return null
        }
    }

    /**
     * item_adrop_popup_ad 레이아웃으로 ViewHolder를 생성.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupAdViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_adrop_popup_ad,
            parent,
            false
        )

        return PopupAdViewHolder(view)
    }

    /**
     * position의 광고를 [PopupAdViewHolder.container]에 바인딩.
     */
    override fun onBindViewHolder(holder: PopupAdViewHolder, position: Int) {
        bindAd(holder, position)
    }

    // 리스트 0(포함) ~ 1(포함) 아이템이면 초기 아이템 갯수
    // 2개 이상인 경우에는 최대 값
    override fun getItemCount(): Int {
        // With two or more ads the count is Int.MAX_VALUE, so the list scrolls almost without end
        // and every position is taken modulo items.size.
        return when (items.size) {
            0, 1 -> items.size
            else -> Int.MAX_VALUE
        }
    }

    /**
     * 각 아이템의 고유 ID를 반환
     *
     * @return : Long
     */
    override fun getItemId(position: Int): Long {
        // 순환 데이터 처리
        val ad = items[position % items.size]
        // 광고 id의 hashCode를 Long으로 반환
        return ad.id.hashCode().toLong()
    }

    override fun onViewRecycled(holder: PopupAdViewHolder) {
        super.onViewRecycled(holder)

        // 분리 로직
        // holder.container가 가지고 있던 자식 뷰 중 WebView를 찾는다.
        val oldWebView = holder.container.findWebView()
        if (oldWebView != null) {
            val parent = oldWebView.parent
            // 이 WebView가 아직 부모에게 붙어있다면 떼어낸다.
            if (parent != null) {
                (parent as ViewGroup).removeView(oldWebView)
            }
            // 캐시에 없는(바인딩 때 새로 만든) WebView는 해제한다.
            if (!isCached(oldWebView)) {
                oldWebView.destroy()
            }
        }
    }

    private fun isCached(webView: WebView): Boolean =
        items.any { AdCache.get(it.id) === webView }

    private fun bindAd(holder: PopupAdViewHolder, position: Int) {

        // 순환 위치에 해당하는 광고
        val ad = items[position % items.size]

        AdCache.get(ad.id)?.let { cachedWebView ->
            var webView = cachedWebView
            // 캐시된 WebView가 있으면 클릭 리스너와 배경을 초기화
            holder.container.setOnClickListener(null)
            holder.container.setBackgroundColor(Color.TRANSPARENT)

            // 캐시된 WebView가 이미 다른 부모에 붙어 있으면 새 WebView를 만들어 광고를 로드
            if (webView.parent != null) {
                val redirectURL = ad.creative
                webView = PopupWebView(AdropInternal.getInstance().context, null)

                val settings = webView.settings
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.domStorageEnabled = true
                settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                // ad.creative is loaded as the HTML document itself against a fixed base URL, not
                // navigated to as a link.
                webView.loadDataWithBaseURL(
                    "https://adrop.io",
                    redirectURL,
                    "text/html",
                    "UTF-8",
                    null
                )

            }
            webView.settings

            // ----------------------------------------------- WebView Setting
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.overScrollMode = View.OVER_SCROLL_NEVER
            // Touches go through handleTouch, which turns ACTION_UP into performClick so the click
            // listener below fires.
            webView.setOnTouchListener(AdTouchListener(0))
            webView.setOnClickListener {
                onItemClick(holder, ad, this@PopupAdAdapter, it)
            }

            // 기존 뷰를 지우고 WebView를 container에 붙임
            val previousWebView = holder.container.findWebView()
            holder.container.removeAllViews()
            if (previousWebView != null && previousWebView !== webView && !isCached(previousWebView)) {
                previousWebView.destroy()
            }
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            holder.container.addView(webView, layoutParams)
        } ?: run {
            // 캐시가 없으면 흰 배경
            holder.container.setBackgroundColor(Color.WHITE)
        }
    }
}
