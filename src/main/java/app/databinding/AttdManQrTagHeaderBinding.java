/*
 * Holds the view of the QR tag header layout, whose root is itself the children status layout, so
 * one view fills both fields. Callers either inflate the layout, which then runs bind, or bind a
 * view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.layout.RegTagChildrenStatusLayout;

public final class AttdManQrTagHeaderBinding implements ViewBinding {
    @NonNull
    public final RegTagChildrenStatusLayout layoutRegTagChildrenStatus;

    @NonNull
    public final RegTagChildrenStatusLayout rootView;

    public AttdManQrTagHeaderBinding(@NonNull final RegTagChildrenStatusLayout rootView, @NonNull final RegTagChildrenStatusLayout layoutRegTagChildrenStatus) {
        this.rootView = rootView;
        this.layoutRegTagChildrenStatus = layoutRegTagChildrenStatus;
    }

    @NonNull
    public static AttdManQrTagHeaderBinding bind(@NonNull final View view) {
        // A null view fails with a NullPointerException naming rootView, and a view of any other
        // type fails at the cast.
        if (view != null) {
            final RegTagChildrenStatusLayout regTagChildrenStatusLayout = (RegTagChildrenStatusLayout)view;
            return new AttdManQrTagHeaderBinding(regTagChildrenStatusLayout, regTagChildrenStatusLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AttdManQrTagHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AttdManQrTagHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The inflater never attaches here, so it returns the new view and not the parent.
        // Attaching is done by hand below, which needs a non-null viewGroup when b is true.
        final View inflate = layoutInflater.inflate(LayoutResourceIds.layout_attd_man_qr_tag_header, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public RegTagChildrenStatusLayout getRoot() {
        return this.rootView;
    }
}
