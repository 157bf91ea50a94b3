// Stand-in for the ParallaxScroll library's list helper (not served): moves the list's parallaxed header as the list scrolls.
package parallax;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Installed as the list's scroll listener: each scroll shifts the parallaxed view by the scrolled
 * distance divided by {@link #parallaxFactor} (and fades it by {@link #alphaFactor} when that is
 * set), then passes the event on to {@link #scrollListener}. With {@link #circularParallax} the
 * list's first visible row is the parallaxed view.
 */
public class ParallaxScrollListener implements AbsListView.OnScrollListener {
    public static final float DEFAULT_ALPHA_FACTOR = -1.0f;

    public float parallaxFactor = 1.9f;
    public float alphaFactor = DEFAULT_ALPHA_FACTOR;
    public boolean circularParallax;
    public ListView listView;
    public ParallaxHeaderView headerView;
    public AbsListView.OnScrollListener scrollListener;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listView != null && listView.getChildCount() > 0) {
            View first = listView.getChildAt(0);
            if (circularParallax && (headerView == null || headerView.getView() != first)) {
                if (headerView != null) headerView.setOffset(0f);
                headerView = new ParallaxHeaderView(this, first);
            }
            int top = -first.getTop();
            if (headerView != null && top >= 0) {
                headerView.setOffset(top / parallaxFactor);
                if (alphaFactor != DEFAULT_ALPHA_FACTOR) {
                    headerView.setAlpha(top <= 0 ? 1f : 100f / (top * alphaFactor));
                }
            }
        }
        if (scrollListener != null) scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
