// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the data-binding adapters library
// (not the real library): the click-listener setter that bindings call.
package androidx.databinding.adapters;

import android.view.View;
import android.view.View.OnClickListener;

public class ViewBindingAdapter {
    public static void setOnClick(View view, OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
