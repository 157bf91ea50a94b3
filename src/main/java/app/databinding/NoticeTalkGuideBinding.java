/*
 * Wraps the notice talk guide layout, whose only bound view is its LinearLayout root; bind checks
 * only that the view is non-null and then casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public final class NoticeTalkGuideBinding implements ViewBinding {
    public final LinearLayout root;

    public NoticeTalkGuideBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static NoticeTalkGuideBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // LinearLayout throws ClassCastException on the cast.
        if (view != null) {
            return new NoticeTalkGuideBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static NoticeTalkGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NoticeTalkGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutResourceIds.layout_notice_talk_guide, viewGroup, false);
        // With z true the inflated view is added to viewGroup, which must then be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }
}
