/*
 * Binds the infinite rotation layout to typed fields: a ConstraintLayout root with an indicator
 * row, an indicator number label and a RecyclerView. bind resolves the three children in a fixed
 * order and fails on the first one that is absent. The inflate overloads inflate the layout and
 * then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class InfiniteRotationBinding implements ViewBinding {
    public final LinearLayout indicator;
    public final TextView indicatorNumber;
    public final RecyclerView rvInfiniteRotation;
    public final ConstraintLayout root;

    public InfiniteRotationBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.indicator = linearLayout;
        this.indicatorNumber = textView;
        this.rvInfiniteRotation = recyclerView;
    }

    public static InfiniteRotationBinding bind(View view) {
        // Each lookup overwrites i before searching, so on failure the message carries that view's
        // resource name; if indicator and indicator_number are found but rvInfiniteRotation is
        // not, the rvInfiniteRotation id is reported.
        int i = ViewIds.indicator;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ViewIds.indicator_number;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.rvInfiniteRotation;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    // Reached only when all three children exist; the root must be a
                    // ConstraintLayout.
                    return new InfiniteRotationBinding((ConstraintLayout) view, linearLayout, textView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InfiniteRotationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InfiniteRotationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, and the view is added by hand afterwards, so
        // bind receives the inflated root rather than the parent that inflate would return when
        // attaching.
        View inflate = layoutInflater.inflate(LayoutResourceIds.view_infinite_rotation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
