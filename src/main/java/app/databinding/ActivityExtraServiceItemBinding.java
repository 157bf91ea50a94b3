/*
 * Keeps one list row in step with an IptvDeviceData item and a settings view model. setTask and
 * setViewmodel store a variable, set a bit in dirtyFlags and request a rebind. executeBindings
 * then writes the item's said text into tvSaid and attaches the row click listener. A click on the
 * row calls openDetail on the current view model with the current item. Every read and write of
 * dirtyFlags is done under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.talsaro.data.model.iptv.IptvDeviceData;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;
import callback.ClickCallbackOwner;

public final class ActivityExtraServiceItemBinding extends ExtraServiceItemBinding implements ClickCallbackOwner {

    /**
     * Maps view ids to slots in the bindings array: layoutIptvIdSetting fills slot 2 and tv_status
     * slot 3, while slots 0 and 1 are the views the layout itself marks for binding.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutIptvIdSetting, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    /**
     * Click callback with source id 1; it is the only one here, so _internalCallbackOnClick never
     * needs to check the id.
     */
    public final ClickCallback clickListener;
    /**
     * Bit set of parts awaiting a rebind: 0x1 task changed, 0x2 view model changed, 0x4 full
     * refresh requested by invalidateAll.
     */
    public long dirtyFlags;

    public ActivityExtraServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, one for each index from 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityExtraServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Replaced by 0x4 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark these views for binding, now that they have been
        // collected into fields.
        this.rootLayout.setTag(null);
        this.tvSaid.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Schedules the first full pass; only a pass carrying bit 0x4 attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 22 are the only variable ids accepted; any other id returns false so the caller
        // knows nothing was applied.
        if (19 == variableId) {
            setTask((IptvDeviceData) variable);
        }
        else if (22 == variableId) {
            setViewmodel((ExtraServiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable IptvDeviceData task) {
        this.mTask = task;
        // Set under the same lock executeBindings uses when it reads and clears the flags.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable ExtraServiceSettingViewModel viewmodel) {
        // No view reads the view model in executeBindings, so bit 0x2 alone changes nothing on
        // screen; the click handler picks up the new value when the row is tapped.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the pending bits under the lock, so a change arriving while views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String task_said = null;
        com.talsaro.data.model.iptv.IptvDeviceData task = this.mTask;

        // Mask 0x5 means task changed or full refresh. For example, after setTask alone the flags
        // are 0x1, so the text is rewritten but the listener (0x4) is not reattached; a null task
        // leaves task_said null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(task != null) {
                task_said = task.getSaid();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvSaid, task_said);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewmodel
        com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel viewmodel = this.mViewmodel;
        // task
        com.talsaro.data.model.iptv.IptvDeviceData task = this.mTask;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Both values are read at click time; a null view model makes the click do nothing, while
        // a null task is still passed on to openDetail.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.openDetail(task);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x4 is inside both masks
                // executeBindings checks, so every binding is redone.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
