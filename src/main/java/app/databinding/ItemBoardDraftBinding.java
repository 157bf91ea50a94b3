/*
 * Wraps an inflated item_board_draft layout with typed references to its root ConstraintLayout and
 * twenty further view fields, so a board item can be filled without repeated lookups. inflate
 * creates the view tree and passes it to bind, which resolves nineteen children by id in a fixed
 * order and fails on the first one missing; the constructor then only stores the references.
 * layoutBackground is the root view itself rather than a separate child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Every field is final and set once by the constructor; no view is created or changed here after
 * binding.
 */
public final class ItemBoardDraftBinding implements ViewBinding {
    // region Fields
    public final ConstraintLayout root;
    /**
     * Card holding the thumbnail image; like every child field it is non-null once bind succeeds.
     */
    public final CardView cvThumb;
    public final ImageView ivCheck;
    public final AppCompatImageView ivPlay;
    public final ImageView ivProfile;
    public final AppCompatImageView ivThumbnail;
    /**
     * Refers to the same object as root, because bind assigns it from the layout root rather than
     * by an id lookup.
     */
    public final ConstraintLayout layoutBackground;
    public final LinearLayout layoutTitle;
    public final ConstraintLayout layoutTitleContainer;
    public final LinearLayout layoutTitleTag;
    /**
     * A nested list inside the item; its adapter and layout manager are not set here.
     */
    public final RecyclerView recyclerview;
    public final TextView tvBoardType;
    public final TextView tvContents;
    public final TextView tvDate;
    public final TextView tvSendFail;
    public final TextView tvTagBoardType;
    public final TextView tvTagComment;
    public final TextView tvTitleChildName;
    public final TextView tvTitleClassName;
    public final TextView tvTitleDivider;
    /**
     * Held as a plain View, so any view type with this id satisfies the lookup.
     */
    public final View vThumbnailRound;
    // endregion

    // region Constructors

    public ItemBoardDraftBinding(
        ConstraintLayout root,
        CardView cvThumb, ImageView ivCheck, AppCompatImageView ivPlay, ImageView ivProfile, AppCompatImageView ivThumbnail,
        ConstraintLayout layoutBackground,
        LinearLayout layoutTitle,
        ConstraintLayout layoutTitleContainer,
        LinearLayout layoutTitleTag,
        RecyclerView recyclerview,
        TextView tvBoardType, TextView tvContents, TextView tvDate, TextView tvSendFail, TextView tvTagBoardType, TextView tvTagComment, TextView tvTitleChildName, TextView tvTitleClassName, TextView tvTitleDivider,
        View vThumbnailRound) {
        // References are stored unchecked; callers other than bind must pass non-null views from
        // this layout themselves.
        this.root = root;
        this.cvThumb = cvThumb;
        this.ivCheck = ivCheck;
        this.ivPlay = ivPlay;
        this.ivProfile = ivProfile;
        this.ivThumbnail = ivThumbnail;
        this.layoutBackground = layoutBackground;
        this.layoutTitle = layoutTitle;
        this.layoutTitleContainer = layoutTitleContainer;
        this.layoutTitleTag = layoutTitleTag;
        this.recyclerview = recyclerview;
        this.tvBoardType = tvBoardType;
        this.tvContents = tvContents;
        this.tvDate = tvDate;
        this.tvSendFail = tvSendFail;
        this.tvTagBoardType = tvTagBoardType;
        this.tvTagComment = tvTagComment;
        this.tvTitleChildName = tvTitleChildName;
        this.tvTitleClassName = tvTitleClassName;
        this.tvTitleDivider = tvTitleDivider;
        this.vThumbnailRound = vThumbnailRound;
    }

    // endregion

    // region Static Methods

    public static ItemBoardDraftBinding inflate(
        LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params from a container are not applied and the
        // caller attaches the view.
        return inflate(layoutInflater, null, false);
    }

    public static ItemBoardDraftBinding inflate(
        LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the inflated root rather than the
        // parent comes back and can be bound; when attaching is asked for, viewGroup must be
        // non-null.
        View layoutView = layoutInflater.inflate(LayoutResourceIds.item_board_draft, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(layoutView);
        }
        return bind(layoutView);
    }

    /**
     * Each lookup reuses viewId so the error message can name the id that failed; lookups run in
     * declaration order and the first missing view throws, leaving later ones unchecked.
     */
    public static ItemBoardDraftBinding bind(View layoutView) {
        int viewId;

        viewId = ViewIds.cv_thumb;
        // ViewBindings.findChildViewById searches below layoutView, not layoutView itself, and its
        // generic result is cast to the declared type, so a view of another class under this id
        // raises ClassCastException.
        CardView cvThumb = ViewBindings.findChildViewById(layoutView, viewId);
        if (cvThumb == null) {
            // getResourceName turns the numeric id into its full resource name for the message, so
            // a missing card reports the cv_thumb entry.
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.iv_check;
        ImageView ivCheck = ViewBindings.findChildViewById(layoutView, viewId);
        if (ivCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.iv_play;
        AppCompatImageView ivPlay = ViewBindings.findChildViewById(layoutView, viewId);
        if (ivPlay == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.iv_profile;
        ImageView ivProfile = ViewBindings.findChildViewById(layoutView, viewId);
        if (ivProfile == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.iv_thumbnail;
        AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(layoutView, viewId);
        if (ivThumbnail == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        // The root cannot be found by findChildViewById, which only searches children, so the
        // background field takes the cast root directly and needs no null check.
        ConstraintLayout layoutBackground = (ConstraintLayout) layoutView;

        viewId = ViewIds.layout_title;
        LinearLayout layoutTitle = ViewBindings.findChildViewById(layoutView, viewId);
        if (layoutTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.layout_title_container;
        ConstraintLayout layoutTitleContainer = ViewBindings.findChildViewById(layoutView, viewId);
        if (layoutTitleContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.layout_title_tag;
        LinearLayout layoutTitleTag = ViewBindings.findChildViewById(layoutView, viewId);
        if (layoutTitleTag == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.recyclerview;
        // The nested list must exist in every variant of this layout; a configuration without it
        // fails here at bind time rather than later when the item is filled.
        RecyclerView recyclerview = ViewBindings.findChildViewById(layoutView, viewId);
        if (recyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_board_type;
        TextView tvBoardType = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvBoardType == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_contents;
        TextView tvContents = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvContents == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_send_fail;
        TextView tvSendFail = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvSendFail == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_tag_board_type;
        TextView tvTagBoardType = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvTagBoardType == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_tag_comment;
        TextView tvTagComment = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvTagComment == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_title_child_name;
        TextView tvTitleChildName = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvTitleChildName == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_title_class_name;
        TextView tvTitleClassName = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvTitleClassName == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tv_title_divider;
        TextView tvTitleDivider = ViewBindings.findChildViewById(layoutView, viewId);
        if (tvTitleDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        // Last lookup; reaching the return means all nineteen id lookups succeeded.
        viewId = ViewIds.v_thumbnail_round;
        View vThumbnailRound = ViewBindings.findChildViewById(layoutView, viewId);
        if (vThumbnailRound == null) {
            throw new NullPointerException("Missing required view with ID: " + layoutView.getResources().getResourceName(viewId));
        }

        // The root is passed twice, once as root and once as layoutBackground, so both fields hold
        // the same ConstraintLayout.
        return new ItemBoardDraftBinding((ConstraintLayout) layoutView,
            cvThumb, ivCheck, ivPlay, ivProfile, ivThumbnail,
            layoutBackground,
            layoutTitle,
            layoutTitleContainer,
            layoutTitleTag,
            recyclerview,
            tvBoardType, tvContents, tvDate, tvSendFail, tvTagBoardType, tvTagComment, tvTitleChildName, tvTitleClassName, tvTitleDivider,
            vThumbnailRound);
    }
    // endregion

    // region Methods (Binding Library)

    @Override
    public ConstraintLayout getRoot() {
        // Returns the cast layout root, the same instance as layoutBackground.
        return root;
    }
    // endregion

}
