/*
 * Inflates fragment_app_link and exposes its LinearLayout root and the ListView inside it. inflate
 * always inflates detached and then attaches by hand when asked. bind looks up the list and throws
 * at once if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AppLinkFragmentBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final ListView listView;

    public AppLinkFragmentBinding(
        @NonNull LinearLayout root,
        @NonNull ListView listView
    ) {

        this.root = root;

        this.listView = listView;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLinkFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent supplies layout params only. Attaching separately below means bind always gets
        // the inflated root, because inflating with attachment would return parent instead.
        View root = inflater.inflate(LayoutResourceIds.fragment_app_link, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLinkFragmentBinding bind(@NonNull View rootView) {
        int id = ViewIds.listView;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when nothing matches.
        ListView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView != null) {
            return new AppLinkFragmentBinding(
                (LinearLayout) rootView,

                listView
            );
        }

        // The message carries the full resource name of the id that failed, so the missing view is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
