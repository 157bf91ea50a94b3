/*
 * Exposes the views of the calendar activity layout as typed fields on an abstract data binding.
 * Its static methods either inflate that layout or attach to a root that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and bind ends in
 * ViewDataBinding.bind, each with the same layout id, so the library returns the binding built for
 * that layout and this class casts it. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

/**
 * Abstract, so inflate and bind return a subclass that the data-binding library builds for this
 * layout; a result of any other type makes their casts throw ClassCastException.
 */
public abstract class ActivityCalendarBindingBase extends ViewDataBinding {
    @NonNull
    public final TopBannerContainer bannerContainer;

    @NonNull
    public final Button btnNextMonth;

    @NonNull
    public final Button btnPrevMonth;

    @NonNull
    public final FloatingActionButton fltWrite;

    @NonNull
    public final GridView gridCalendar;

    @NonNull
    public final ImageView imgGuideNoArticle;

    /**
     * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
     * own views are reached through this nested binding.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutCalendar;

    @NonNull
    public final LinearLayout layoutGuide;

    @NonNull
    public final TextView lblMonth;

    @NonNull
    public final PinnedHeaderListView listView;

    public ActivityCalendarBindingBase(final DataBindingComponent component, final View root, @NonNull final TopBannerContainer bannerContainer,
            @NonNull final Button btnNextMonth, @NonNull final Button btnPrevMonth,
            @NonNull final FloatingActionButton fltWrite, @NonNull final GridView gridCalendar,
            @NonNull final ImageView imgGuideNoArticle, @NonNull final ToolbarBinding includedToolbar,
            @NonNull final LinearLayout layoutCalendar, @NonNull final LinearLayout layoutGuide,
            @NonNull final TextView lblMonth, @NonNull final PinnedHeaderListView listView) {
        // The cast to Object selects the ViewDataBinding constructor that takes the component as
        // Object. The trailing 0 declares no locally observed fields, so no observable field of
        // this base triggers a rebind.
        super((Object) component, root, 0);
        this.bannerContainer = bannerContainer;
        this.btnNextMonth = btnNextMonth;
        this.btnPrevMonth = btnPrevMonth;
        this.fltWrite = fltWrite;
        this.gridCalendar = gridCalendar;
        this.imgGuideNoArticle = imgGuideNoArticle;
        this.includedToolbar = includedToolbar;
        this.layoutCalendar = layoutCalendar;
        this.layoutGuide = layoutGuide;
        this.lblMonth = lblMonth;
        this.listView = listView;
    }

    @NonNull
    public static ActivityCalendarBindingBase inflate(@NonNull final LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload, which passes a null parent and false,
        // so the root gets no container layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCalendarBindingBase inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent supplies layout params for the inflated root and, when attachToParent is
        // true, receives it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalendarBindingBase inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent, @Nullable final Object component) {
        return (ActivityCalendarBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_calendar_list,
                parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityCalendarBindingBase inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (ActivityCalendarBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_calendar_list, null, false, component);
    }

    @NonNull
    public static ActivityCalendarBindingBase bind(@NonNull final View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalendarBindingBase bind(@NonNull final View root, @Nullable final Object component) {
        // Binds to an existing root without inflating. The root must come from the calendar
        // layout, because that layout id tells the library which binding class to build.
        return (ActivityCalendarBindingBase) ViewDataBinding.bind(component, root, LayoutResourceIds.activity_calendar_list);
    }
}
