// Stand-in for the ParallaxScroll library's parallaxed view (not served): the view its list helper moves and fades.
package parallax;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view that its {@link ParallaxScrollListener} shifts down and fades while the list scrolls. */
public class ParallaxHeaderView {
    private final ParallaxScrollListener scroller;
    private final WeakReference<View> view;

    public ParallaxHeaderView(ParallaxScrollListener scroller, View view) {
        this.scroller = scroller;
        this.view = new WeakReference<>(view);
    }

    public View getView() {
        return view.get();
    }

    public void setOffset(float offset) {
        View v = view.get();
        if (v != null) v.setTranslationY(Math.round(offset));
    }

    public void setAlpha(float alpha) {
        View v = view.get();
        if (v != null) v.setAlpha(Math.min(1f, Math.max(0f, alpha)));
    }
}
