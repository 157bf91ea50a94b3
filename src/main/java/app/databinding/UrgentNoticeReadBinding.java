/*
 * Declares the bound views of the urgent-notice reading layout and a view model slot, leaving
 * setViewModel to a subclass that does the binding. Every static inflate and bind overload reaches
 * ViewDataBinding with the same layout id, supplying DataBindingUtil's default component when none
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;

public abstract class UrgentNoticeReadBinding extends ViewDataBinding {
    public final ScrollView layoutScroll;

    public final LinearLayout layoutSendNotice;

    public final TextView lblContent, lblDate, lblTitle;

    public final View viewGuideline1, viewGuideline2;

    /**
     * Stays null until something stores into it; getViewModel returns whatever is here.
     */
    public UrgentNoticeViewModel viewModel;

    public UrgentNoticeReadBinding(DataBindingComponent bindingComponent, View root, ScrollView layoutScroll, LinearLayout layoutSendNotice, TextView lblContent, TextView lblDate, TextView lblTitle, View viewGuideline1, View viewGuideline2) {
        // The last argument is the count of observed local fields; with zero, this class registers
        // no observers of its own.
        super((Object) bindingComponent, root, 0);
        this.layoutScroll = layoutScroll;
        this.layoutSendNotice = layoutSendNotice;
        this.lblContent = lblContent;
        this.lblDate = lblDate;
        this.lblTitle = lblTitle;
        this.viewGuideline1 = viewGuideline1;
        this.viewGuideline2 = viewGuideline2;
    }

    public abstract void setViewModel(UrgentNoticeViewModel viewModel);

    public UrgentNoticeViewModel getViewModel() {
        return viewModel;
    }

    public static UrgentNoticeReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UrgentNoticeReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UrgentNoticeReadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and creates the binding registered for it; the cast
        // holds because that binding is tied to this layout id.
        return ViewDataBinding.<UrgentNoticeReadBinding>inflateInternal(inflater, LayoutResourceIds.activity_urgent_notice_read, root, attachToRoot, component);
    }

    @Deprecated
    public static UrgentNoticeReadBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<UrgentNoticeReadBinding>inflateInternal(inflater, LayoutResourceIds.activity_urgent_notice_read, null, false, component);
    }

    public static UrgentNoticeReadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UrgentNoticeReadBinding bind(View view, Object component) {
        // Binds an already inflated view; the binding class is chosen by the layout id, so the
        // view must come from that layout.
        return (UrgentNoticeReadBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.activity_urgent_notice_read);
    }
}
