/*
 * Holds direct references to the views of the activity_qr_rollbook_main layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind, which looks up each required
 * child by ID in turn and wraps the included toolbar in its own ToolbarBinding. The first ID that
 * cannot be found ends bind with a NullPointerException naming that ID. Once built, the instance
 * only hands out its final fields, with getRoot returning the root passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;

public final class QrRollbookMainBinding implements ViewBinding {
    /**
     * bind casts the layout root to LinearLayout, so the layout's root element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView classNameTextView;

    @NonNull
    public final FloatingActionButton fltRollbookWrite;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPrev;

    /**
     * A nested binding rather than a View; the toolbar's own views are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutDateTitle;

    @NonNull
    public final LinearLayout layoutSelectClass;

    @NonNull
    public final ConstraintLayout layoutSelectedChild;

    @NonNull
    public final LinearLayout layoutSubmit;

    @NonNull
    public final TextView lblChildCount;

    @NonNull
    public final TextView lblChildName;

    @NonNull
    public final TextView lblCreateRollbook;

    @NonNull
    public final TextView lblSelectClass;

    @NonNull
    public final TextView lblToday;

    @NonNull
    public final TextView lblTotalCount;

    @NonNull
    public final TextView lblYearMonth;

    @NonNull
    public final FrameLayout monthIndicatorFrameLayout;

    @NonNull
    public final AppCompatImageView pictureImageView;

    @NonNull
    public final Barrier selectedClassAndChildBarrier;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Does no lookups or null checks itself; bind is the path that confirms each view exists
     * before calling it.
     */
    public QrRollbookMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView classNameTextView,
        @NonNull FloatingActionButton fltRollbookWrite, @NonNull ImageView imgNext,
        @NonNull ImageView imgPrev,
        @NonNull ToolbarBinding includedToolbar, @NonNull LinearLayout layoutDateTitle,
        @NonNull LinearLayout layoutSelectClass, @NonNull ConstraintLayout layoutSelectedChild,
        @NonNull LinearLayout layoutSubmit, @NonNull TextView lblChildCount,
        @NonNull TextView lblChildName,
        @NonNull TextView lblCreateRollbook,@NonNull TextView lblSelectClass,
        @NonNull TextView lblToday, @NonNull TextView lblTotalCount, @NonNull TextView lblYearMonth,
        @NonNull FrameLayout monthIndicatorFrameLayout, @NonNull AppCompatImageView pictureImageView,
        @NonNull Barrier selectedClassAndChildBarrier, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.classNameTextView = classNameTextView;
        this.fltRollbookWrite = fltRollbookWrite;
        this.imgNext = imgNext;
        this.imgPrev = imgPrev;
        this.includedToolbar = includedToolbar;
        this.layoutDateTitle = layoutDateTitle;
        this.layoutSelectClass = layoutSelectClass;
        this.layoutSelectedChild = layoutSelectedChild;
        this.layoutSubmit = layoutSubmit;
        this.lblChildCount = lblChildCount;
        this.lblChildName = lblChildName;
        this.lblCreateRollbook = lblCreateRollbook;
        this.lblSelectClass = lblSelectClass;
        this.lblToday = lblToday;
        this.lblTotalCount = lblTotalCount;
        this.lblYearMonth = lblYearMonth;
        this.monthIndicatorFrameLayout = monthIndicatorFrameLayout;
        this.pictureImageView = pictureImageView;
        this.selectedClassAndChildBarrier = selectedClassAndChildBarrier;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrRollbookMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a parent's layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrRollbookMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches separately, so the returned root is the layout's own
        // root rather than the parent, while the parent still supplies layout params when given.
        // If attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_qr_rollbook_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrRollbookMainBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the ID of the view that
        // was missing.
        int id;
        // A labeled block: each break skips the return and falls through to the error path below
        // it.
        missingId: {
            id = R.id.class_name_text_view;
            // findChildViewById searches the views under rootView and returns null when no view
            // has the ID, which triggers the break.
            AppCompatTextView classNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (classNameTextView == null) {
                break missingId;
            }

            id = R.id.fltRollbookWrite;
            FloatingActionButton fltRollbookWrite = ViewBindings.findChildViewById(rootView, id);
            if (fltRollbookWrite == null) {
                break missingId;
            }

            id = R.id.imgNext;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.imgPrev;
            ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
            if (imgPrev == null) {
                break missingId;
            }

            id = R.id.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }

            // Runs only after the included view is found, so ToolbarBinding.bind never receives
            // null here.
            ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

            id = R.id.layoutDateTitle;
            LinearLayout layoutDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutDateTitle == null) {
                break missingId;
            }

            id = R.id.layoutSelectClass;
            LinearLayout layoutSelectClass = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectClass == null) {
                break missingId;
            }

            id = R.id.layoutSelectedChild;
            ConstraintLayout layoutSelectedChild = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectedChild == null) {
                break missingId;
            }

            id = R.id.layoutSubmit;
            LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubmit == null) {
                break missingId;
            }

            id = R.id.lblChildCount;
            TextView lblChildCount = ViewBindings.findChildViewById(rootView, id);
            if (lblChildCount == null) {
                break missingId;
            }

            id = R.id.lblChildName;
            TextView lblChildName = ViewBindings.findChildViewById(rootView, id);
            if (lblChildName == null) {
                break missingId;
            }

            id = R.id.lblCreateRollbook;
            TextView lblCreateRollbook = ViewBindings.findChildViewById(rootView, id);
            if (lblCreateRollbook == null) {
                break missingId;
            }

            id = R.id.lblSelectClass;
            TextView lblSelectClass = ViewBindings.findChildViewById(rootView, id);
            if (lblSelectClass == null) {
                break missingId;
            }

            id = R.id.lblToday;
            TextView lblToday = ViewBindings.findChildViewById(rootView, id);
            if (lblToday == null) {
                break missingId;
            }

            id = R.id.lblTotalCount;
            TextView lblTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalCount == null) {
                break missingId;
            }

            id = R.id.lblYearMonth;
            TextView lblYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (lblYearMonth == null) {
                break missingId;
            }

            id = R.id.month_indicator_frame_layout;
            FrameLayout monthIndicatorFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthIndicatorFrameLayout == null) {
                break missingId;
            }

            id = R.id.picture_image_view;
            AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
            if (pictureImageView == null) {
                break missingId;
            }

            id = R.id.selected_class_and_child_barrier;
            Barrier selectedClassAndChildBarrier = ViewBindings.findChildViewById(rootView, id);
            if (selectedClassAndChildBarrier == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // All lookups succeeded; the cast fails with ClassCastException if the root is not a
            // LinearLayout.
            return new QrRollbookMainBinding((LinearLayout) rootView, classNameTextView,
                fltRollbookWrite, imgNext, imgPrev, binding_includedToolbar, layoutDateTitle,
                layoutSelectClass, layoutSelectedChild, layoutSubmit, lblChildCount, lblChildName,
                lblCreateRollbook, lblSelectClass, lblToday, lblTotalCount, lblYearMonth,
                monthIndicatorFrameLayout, pictureImageView, selectedClassAndChildBarrier, viewpager
            );
        }
        // Turns the numeric ID into its resource name, e.g. package:id/imgNext, so the message
        // names the view in the layout's terms.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException; nothing is returned in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
