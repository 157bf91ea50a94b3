/*
 * Inflates dialog_default and exposes its LinearLayoutCompat root and fifteen named child views.
 * These are the close, positive and negative buttons, a FrameLayout for extra content, two images,
 * the header, date, message and bottom texts, and several containers. inflate always inflates
 * detached and then attaches by hand when asked. bind resolves each child in a fixed order and
 * builds the binding only when every one is present. If a lookup returns null, bind stops at that
 * view and throws with its resource name, so the layout must keep all fifteen ids below the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DefaultDialogBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayoutCompat; getRoot returns it.
     */
    @NonNull public final LinearLayoutCompat root;

    @NonNull public final AppCompatImageView btnClose;
    @NonNull public final AppCompatButton btnNegative;
    @NonNull public final AppCompatButton btnPositive;
    /**
     * A container inside the dialog. This class puts nothing into it.
     */
    @NonNull public final FrameLayout flInflateView;
    @NonNull public final AppCompatImageView ivImage;
    @NonNull public final AppCompatImageView ivProfile;
    @NonNull public final ConstraintLayout layoutBottom;
    @NonNull public final LinearLayoutCompat layoutButton;
    @NonNull public final LinearLayoutCompat llCaptureView;
    @NonNull public final Space spacer;
    @NonNull public final NestedScrollView svLayout;
    @NonNull public final AppCompatTextView tvBottomDesc;
    @NonNull public final AppCompatTextView tvHeader;
    @NonNull public final AppCompatTextView tvHeaderDate;
    @NonNull public final AppCompatTextView tvMessage;

    /**
     * Stores views that were already found and does no checks of its own, so the non-null contract
     * depends on bind or on any other caller.
     */
    public DefaultDialogBinding(
        @NonNull LinearLayoutCompat root,
        @NonNull AppCompatImageView btnClose,
        @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive,
        @NonNull FrameLayout flInflateView,
        @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivProfile,
        @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayoutCompat layoutButton,
        @NonNull LinearLayoutCompat llCaptureView, @NonNull Space spacer,
        @NonNull NestedScrollView svLayout, @NonNull AppCompatTextView tvBottomDesc,
        @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvHeaderDate,
        @NonNull AppCompatTextView tvMessage
    ) {

        this.root = root;

        this.btnClose = btnClose;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.flInflateView = flInflateView;
        this.ivImage = ivImage;
        this.ivProfile = ivProfile;
        this.layoutBottom = layoutBottom;
        this.layoutButton = layoutButton;
        this.llCaptureView = llCaptureView;
        this.spacer = spacer;
        this.svLayout = svLayout;
        this.tvBottomDesc = tvBottomDesc;
        this.tvHeader = tvHeader;
        this.tvHeaderDate = tvHeaderDate;
        this.tvMessage = tvMessage;

    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static DefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent, when given, supplies layout params only. Attaching separately below means bind
        // always gets the inflated root, because inflating with attachment would return parent
        // instead.
        View root = inflater.inflate(LayoutResourceIds.dialog_default, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultDialogBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails the exception
        // below names that view.
        int id = ViewIds.btn_close;
        // findChildViewById searches the views below rootView, not rootView itself. It returns
        // null when nothing matches, and that null drives the nested checks.
        AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = ViewIds.btn_negative;
            // Each lookup runs only after the previous one succeeded. Only one missing view is
            // ever reported: the first one in this order.
            AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative != null) {
                id = ViewIds.btn_positive;
                AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
                if (btnPositive != null) {
                    id = ViewIds.flInflateView;
                    FrameLayout flInflateView = ViewBindings.findChildViewById(rootView, id);
                    if (flInflateView != null) {
                        // Example: if iv_image is absent, id stays at iv_image and no later view
                        // is looked up. The exception then names iv_image even if tv_message is
                        // missing too.
                        id = ViewIds.iv_image;
                        AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                        if (ivImage != null) {
                            id = ViewIds.iv_profile;
                            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
                            if (ivProfile != null) {
                                id = ViewIds.layout_bottom;
                                // The generic lookup is cast at this assignment, so a view with
                                // this id but of another class fails here with ClassCastException.
                                ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
                                if (layoutBottom != null) {
                                    id = ViewIds.layout_button;
                                    LinearLayoutCompat layoutButton = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutButton != null) {
                                        id = ViewIds.ll_capture_view;
                                        LinearLayoutCompat llCaptureView = ViewBindings.findChildViewById(rootView, id);
                                        if (llCaptureView != null) {
                                            id = ViewIds.spacer;
                                            Space spacer = ViewBindings.findChildViewById(rootView, id);
                                            if (spacer != null) {
                                                id = ViewIds.sv_layout;
                                                NestedScrollView svLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (svLayout != null) {
                                                    id = ViewIds.tv_bottom_desc;
                                                    AppCompatTextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvBottomDesc != null) {
                                                        id = ViewIds.tv_header;
                                                        AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvHeader != null) {
                                                            id = ViewIds.tv_header_date;
                                                            AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHeaderDate != null) {
                                                                id = ViewIds.tv_message;
                                                                AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvMessage != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The cast throws ClassCastException if the root is
                                                                    // not a LinearLayoutCompat.
                                                                    return new DefaultDialogBinding(
                                                                        (LinearLayoutCompat) rootView,

                                                                        btnClose,
                                                                        btnNegative,
                                                                        btnPositive,
                                                                        flInflateView,
                                                                        ivImage,
                                                                        ivProfile,
                                                                        layoutBottom,
                                                                        layoutButton,
                                                                        llCaptureView,
                                                                        spacer,
                                                                        svLayout,
                                                                        tvBottomDesc,
                                                                        tvHeader,
                                                                        tvHeaderDate,
                                                                        tvMessage
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the failing id and throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
