/*
 * View binding for the layout_notice_talk_setting layout. Its ConstraintLayout root holds a
 * divider, a SwitchStatus widget and title and contents text views. inflate inflates without
 * attaching, adds the view to the parent only when asked, and then calls bind. bind looks up the
 * four children by id in a fixed order and throws an exception naming the first one missing, so
 * any binding it returns has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.button.SwitchStatus;

public final class NoticeTalkLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;


    /**
     * Typed as a plain View, so any view class declared at this id passes the lookup.
     */
    @NonNull
    public final View dividerView;

    /**
     * findChildViewById returns a generic type that is cast on assignment. The layout must declare
     * a SwitchStatus at this id, or a ClassCastException follows.
     */
    @NonNull
    public final SwitchStatus switchNoticeTalk;

    @NonNull
    public final TextView tvNoticeTalkContents;

    @NonNull
    public final TextView tvNoticeTalkTitle;

    public NoticeTalkLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull View dividerView,
            @NonNull SwitchStatus switchNoticeTalk,
            @NonNull TextView tvNoticeTalkContents,
            @NonNull TextView tvNoticeTalkTitle) {
        this.root = root;
        this.dividerView = dividerView;
        this.switchNoticeTalk = switchNoticeTalk;
        this.tvNoticeTalkContents = tvNoticeTalkContents;
        this.tvNoticeTalkTitle = tvNoticeTalkTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


    @NonNull
    public static NoticeTalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeTalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root instead of the parent, so bind gets the right
        // view.
        View root = inflater.inflate(LayoutResourceIds.layout_notice_talk_setting, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeTalkLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception can report which view was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below.
        missingId:
        {
            id = ViewIds.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.switch_notice_talk;
            SwitchStatus switchNoticeTalk = ViewBindings.findChildViewById(rootView, id);
            if (switchNoticeTalk == null) {
                break missingId;
            }

            id = ViewIds.tv_notice_talk_contents;
            TextView tvNoticeTalkContents = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTalkContents == null) {
                break missingId;
            }

            id = ViewIds.tv_notice_talk_title;
            TextView tvNoticeTalkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTalkTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new NoticeTalkLayoutBinding((ConstraintLayout) rootView, dividerView,
                    switchNoticeTalk, tvNoticeTalkContents, tvNoticeTalkTitle);
        }
        // a required child view is absent
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
