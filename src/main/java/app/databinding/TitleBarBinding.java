/*
 * View binding, without data expressions, for a title bar layout whose root is a LinearLayout.
 * inflate always inflates detached, attaches to the parent itself when asked, and then hands the
 * view to bind. bind looks up eight required child views by id and builds the binding only if all
 * of them exist. If one is absent, it throws a NullPointerException naming the resource of the
 * first id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * LayoutBinder for [item_activity_titlebar.xml]
 *
 */
public final class TitleBarBinding implements ViewBinding {
    /**
     * The inflated root view; getRoot returns it for the ViewBinding interface.
     */
    public final @NonNull android.widget.LinearLayout rootView;
        public final android.widget.Button btnAction;
        public final android.widget.Button btnBack;
        public final android.widget.Button btnSubAction;
        public final android.view.View divider;
        public final android.widget.LinearLayout layoutButtonRight;
        public final android.widget.RelativeLayout layoutTitle;
        public final android.widget.TextView lblTitle;
        public final android.widget.ProgressBar progressWaitAction;

    public TitleBarBinding(@NonNull android.widget.LinearLayout rootView, android.widget.Button btnAction,
            android.widget.Button btnBack, android.widget.Button btnSubAction,
            android.view.View divider, android.widget.LinearLayout layoutButtonRight,
            android.widget.RelativeLayout layoutTitle, android.widget.TextView lblTitle,
            android.widget.ProgressBar progressWaitAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.btnSubAction = btnSubAction;
        this.divider = divider;
        this.layoutButtonRight = layoutButtonRight;
        this.layoutTitle = layoutTitle;
        this.lblTitle = lblTitle;
        this.progressWaitAction = progressWaitAction;
    }

    @Override
    public @NonNull android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the result is detached and its root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and added below when requested. inflate
        // would otherwise return the parent rather than the title bar root, and bind needs that
        // root.
        final View view = inflater.inflate(LayoutResourceIds.item_activity_titlebar, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull final View view) {
        // Reused for each lookup in turn, so after any failure it still holds the id that was not
        // found; the exception at the end relies on this.
        int btnActionId = ViewIds.btnAction;
            // Searches the view's descendants for the id; a null result drops out of the nested
            // ifs.
            final android.widget.Button btnAction = ViewBindings.findChildViewById(view,  btnActionId);
        if (btnAction != null) {
            btnActionId = ViewIds.btnBack;
                final android.widget.Button btnBack = ViewBindings.findChildViewById(view,  btnActionId);
            if (btnBack != null) {
                btnActionId = ViewIds.btnSubAction;
                    final android.widget.Button btnSubAction = ViewBindings.findChildViewById(view,  btnActionId);
                if (btnSubAction != null) {
                    btnActionId = ViewIds.divider;
                    final android.view.View divider = ViewBindings.findChildViewById(view,  btnActionId);
                        if (divider != null) {
                btnActionId = ViewIds.layoutButtonRight;
                    final android.widget.LinearLayout layoutButtonRight = ViewBindings.findChildViewById(view,  btnActionId);
                if (layoutButtonRight != null) {
                    btnActionId = ViewIds.layoutTitle;
                    final android.widget.RelativeLayout layoutTitle = ViewBindings.findChildViewById(view,  btnActionId);
                        if (layoutTitle != null) {
                btnActionId = ViewIds.lblTitle;
                    final android.widget.TextView lblTitle = ViewBindings.findChildViewById(view,  btnActionId);
                if (lblTitle != null) {
                    btnActionId = ViewIds.progressWaitAction;
                    final android.widget.ProgressBar progressWaitAction = ViewBindings.findChildViewById(view,  btnActionId);
                    if (progressWaitAction != null) {
                        // Reached only when all eight lookups succeeded. The cast requires the
                        // layout root to be a LinearLayout.
                        return new TitleBarBinding((android.widget.LinearLayout)view,
                            btnAction,
                            btnBack,
                            btnSubAction,
                            divider,
                            layoutButtonRight,
                            layoutTitle,
                            lblTitle,
                            progressWaitAction
        );
                    }
            }
            }
            }
                    }
                }
                }
            }
        // Example: if every lookup succeeds up to lblTitle and lblTitle is absent, btnActionId
        // still equals ViewIds.lblTitle, and the message ends with that id's full resource name.
        final String resourceName = view.getResources().getResourceName(btnActionId);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
