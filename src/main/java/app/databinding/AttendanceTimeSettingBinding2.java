/*
 * Holds typed references to the description label, list and toolbar of the attendance time setting
 * layout, and creates them either by binding an existing view or by inflating that layout. Each
 * short overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component as an Object. That overload then hands the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class AttendanceTimeSettingBinding2 extends ViewDataBinding {
    public final TextView lblDesc;
    public final RecyclerView listview;
    public final Toolbar toolbar;

    public AttendanceTimeSettingBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView, RecyclerView recyclerView, Toolbar toolbar) {
        // The 0 is the local observable field count, so this base registers no observable fields
        // of its own.
        super((Object) dataBindingComponent, view, 0);
        this.lblDesc = textView;
        this.listview = recyclerView;
        this.toolbar = toolbar;
    }

    public static AttendanceTimeSettingBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z asks for the inflated root to be attached to viewGroup.
     */
    public static AttendanceTimeSettingBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceTimeSettingBinding2 bind(View view, Object obj) {
        // The cast assumes that the binding ViewDataBinding resolves for this layout id is a
        // subclass of this type.
        return (AttendanceTimeSettingBinding2) ViewDataBinding.bind(obj, view, LayoutResourceIds.activity_attendance_time_setting);
    }

    @Deprecated
    public static AttendanceTimeSettingBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AttendanceTimeSettingBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.activity_attendance_time_setting, viewGroup, z, obj);
    }

    public static AttendanceTimeSettingBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceTimeSettingBinding2 inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and false, the view is inflated without a parent and left unattached.
        return (AttendanceTimeSettingBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutResourceIds.activity_attendance_time_setting, null, false, obj);
    }
}
