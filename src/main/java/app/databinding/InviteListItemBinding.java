/*
 * Wraps an inflated item_invite_list layout with typed references to its root LinearLayout and the
 * required child layoutInvite. inflate always inflates detached and then adds the view itself when
 * asked, and bind looks the child up by id, throwing a NullPointerException that names the missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class InviteListItemBinding implements ViewBinding {
    // region Fields
    public final LinearLayout root;
    public final LinearLayout layoutInvite;
    // endregion

    // region Constructors

    public InviteListItemBinding(
        LinearLayout root,
        LinearLayout layoutInvite) {
        this.root = root;
        this.layoutInvite = layoutInvite;
    }

    // endregion

    // region Static Methods

    public static InviteListItemBinding inflate(
        LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InviteListItemBinding inflate(
        LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the new root instead of the parent, which bind needs;
        // attaching happens afterwards, so attachToParent true requires a non-null viewGroup.
        View layoutView = layoutInflater.inflate(LayoutResourceIds.item_invite_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(layoutView);
        }
        return bind(layoutView);
    }

    public static InviteListItemBinding bind(View layoutView) {
        int viewId;

        viewId = ViewIds.layoutInvite;
        LinearLayout layoutInvite = ViewBindings.findChildViewById(layoutView, viewId);
        if (layoutInvite == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        // The root itself is cast, so the layout's top-level element must be a LinearLayout.
        return new InviteListItemBinding((LinearLayout) layoutView,
            layoutInvite);
    }
    // endregion

    // region Methods (Binding Library)

    @Override
    public LinearLayout getRoot() {
        return root;
    }
    // endregion

}
