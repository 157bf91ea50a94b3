/*
 * View binding for the post setting dialog layout. inflate inflates dialog_post_setting, attaches
 * it to the parent when asked, and passes the root to bind. bind looks up six required TextViews
 * by id under the root inside a labeled block. The first one not found breaks out to a
 * NullPointerException naming its resource; otherwise all six are stored with the root in a holder
 * whose fields never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PostSettingDialogBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvDeletePost;

    @androidx.annotation.NonNull
    public final TextView tvEditPost;

    @androidx.annotation.NonNull
    public final TextView tvPostSettingTitle;

    @androidx.annotation.NonNull
    public final TextView tvSelectFolder;

    @androidx.annotation.NonNull
    public final TextView tvSendAlarm;

    @androidx.annotation.NonNull
    public final TextView tvSettingPinNotice;

    public PostSettingDialogBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull TextView tvDeletePost, @androidx.annotation.NonNull TextView tvEditPost,
            @androidx.annotation.NonNull TextView tvPostSettingTitle,
            @androidx.annotation.NonNull TextView tvSelectFolder, @androidx.annotation.NonNull TextView tvSendAlarm,
            @androidx.annotation.NonNull TextView tvSettingPinNotice) {
        this.rootView = rootView;
        this.tvDeletePost = tvDeletePost;
        this.tvEditPost = tvEditPost;
        this.tvPostSettingTitle = tvPostSettingTitle;
        this.tvSelectFolder = tvSelectFolder;
        this.tvSendAlarm = tvSendAlarm;
        this.tvSettingPinNotice = tvSettingPinNotice;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PostSettingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the dialog root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PostSettingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view itself, so the binding wraps the
        // inflated root rather than the parent; parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(LayoutResourceIds.dialog_post_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PostSettingDialogBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static PostSettingDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Each break leaves this block and reaches the throw below; only the return at the end of
        // the block avoids it.
        missingId:
        {
            id = ViewIds.tvDeletePost;
            // findChildViewById searches the views below rootView, not rootView itself.
            TextView tvDeletePost = ViewBindings.findChildViewById(rootView, id);
            if (tvDeletePost == null) {
                break missingId;
            }

            id = ViewIds.tvEditPost;
            TextView tvEditPost = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPost == null) {
                break missingId;
            }

            id = ViewIds.tvPostSettingTitle;
            TextView tvPostSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPostSettingTitle == null) {
                break missingId;
            }

            id = ViewIds.tvSelectFolder;
            TextView tvSelectFolder = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectFolder == null) {
                break missingId;
            }

            id = ViewIds.tvSendAlarm;
            TextView tvSendAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvSendAlarm == null) {
                break missingId;
            }

            id = ViewIds.tvSettingPinNotice;
            TextView tvSettingPinNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingPinNotice == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new PostSettingDialogBinding((ConstraintLayout) rootView, tvDeletePost, tvEditPost,
                    tvPostSettingTitle, tvSelectFolder, tvSendAlarm, tvSettingPinNotice);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
