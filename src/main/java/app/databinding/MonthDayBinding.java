/*
 * Binds one day cell of the calendar month layout widget_calendar_month_day, exposing its badge
 * image, day label and two container layouts as fields. inflate never attaches during inflation,
 * adds the root to the parent only on request, and then hands off to bind. bind checks four ids in
 * a fixed order, stops at the first one that is absent, and reports it by resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class MonthDayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final LinearLayout layoutCustomDayView;

    @NonNull
    public final ConstraintLayout layoutDay;

    @NonNull
    public final TextView lblDay;

    /**
     * bind passes a found view for every one of these five parameters and never passes null.
     */
    public MonthDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBadge,
            @NonNull LinearLayout layoutCustomDayView, @NonNull ConstraintLayout layoutDay,
            @NonNull TextView lblDay) {
        this.rootView = rootView;
        this.ivBadge = ivBadge;
        this.layoutCustomDayView = layoutCustomDayView;
        this.layoutDay = layoutDay;
        this.lblDay = lblDay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters here. With attachToParent true, parent
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.widget_calendar_month_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthDayBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order iv_badge, layoutCustomDayView, layout_day, lblDay. If both
        // iv_badge and lblDay are absent, only iv_badge is named, because the block exits at the
        // first failure.
        missingId: {
            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.layoutCustomDayView;
            LinearLayout layoutCustomDayView = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomDayView == null) {
                break missingId;
            }

            id = R.id.layout_day;
            ConstraintLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
            if (layoutDay == null) {
                break missingId;
            }

            id = R.id.lblDay;
            TextView lblDay = ViewBindings.findChildViewById(rootView, id);
            if (lblDay == null) {
                break missingId;
            }

            // The root is not looked up like the children; it is cast to FrameLayout, so the
            // layout's top element must be one.
            return new MonthDayBinding((FrameLayout) rootView, ivBadge, layoutCustomDayView,
                    layoutDay, lblDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
