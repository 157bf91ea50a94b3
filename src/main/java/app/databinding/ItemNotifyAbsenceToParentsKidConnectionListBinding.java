/*
 * Binds one row of the absence notification list. Given a row position and a shared view model, it
 * pulls the child's name, profile image, parent name and absence time for that position and pushes
 * them into the row's views. Setters record which input changed in a dirty bit word and request a
 * rebind. executeBindings later reads and clears the word and refreshes the views. A single click
 * callback on the notify time view hands the row's current position back to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.absent.AbsentBindingAdapters;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

public final class ItemNotifyAbsenceToParentsKidConnectionListBinding extends AbsentConnectionListItemBinding implements ClickCallbackOwner {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once in the constructor with callback id 1, and installed as the click listener only
     * on full rebinds.
     */
    public final ClickCallback mCallback3;
    // Bit 1: position, bit 2: viewModel, bit 4: full rebind (click listener).
    public long mDirtyFlags = -1L;

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stored in the superclass field before the dirty bit is raised. The 16 below is the same
        // variable id that setVariable routes here, so observers of that id are told of the
        // change.
        this.mPosition = position;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotifyAbsenceToParentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Id 21 pairs with the viewModel branch of setVariable.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during the rest of
        // this pass therefore raises a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer position = this.mPosition;
        NotifyAbsenceToParentsViewModel viewModel = this.mViewModel;
        String viewModelChildName = null;
        String viewModelParentName = null;
        String viewModelChildProfile = null;
        String viewModelAbsentTime = null;
        // Mask 7 covers position, viewModel and full rebind, so any one of them refreshes all four
        // row values.
        if ((7L & dirtyFlags) != 0L) {
            // A null position unboxes to 0, so the row then shows the view model's data for index
            // 0.
            int _position = ViewDataBinding.safeUnbox(position);
            // With no view model, all four strings stay null and are still written below. This
            // clears the name text and passes null to each adapter.
            if (viewModel != null) {
                viewModelAbsentTime = viewModel.getAbsentTime(_position);
                viewModelChildName = viewModel.getChildName(_position);
                viewModelChildProfile = viewModel.getChildProfile(_position);
                viewModelParentName = viewModel.getParentName(_position);
            }
        }

        // The callback never changes, so it is attached only when bit 4 is set, as after
        // invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.clickableSettingNotifyTimeView.setOnClickListener(this.mCallback3);
        }

        if ((7L & dirtyFlags) != 0L) {
            AbsentBindingAdapters.setChildProfile(this.imgChildProfile, viewModelChildProfile);
            this.tvChildName.setText(viewModelChildName);
            AbsentBindingAdapters.onParentNameSet(this.tvParentName, viewModelParentName);
            AbsentBindingAdapters.setAbsentTime(this.tvSelectedNotifyTime, viewModelAbsentTime);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 4 is enough, because mask 7 in executeBindings also matches it and
            // refreshes the row data.
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    public ItemNotifyAbsenceToParentsKidConnectionListBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, the tagged bound views at 1 to 5, and the id-mapped
        // guidelines and arrow at 6 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemNotifyAbsenceToParentsKidConnectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View)bindings[4], (ImageView)bindings[1], (ImageView)bindings[11], (Guideline)bindings[10], (Guideline)bindings[7], (Guideline)bindings[6], (Guideline)bindings[9], (Guideline)bindings[8], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5]);
        // Tags are cleared once mapBindings has read them.
        this.clickableSettingNotifyTimeView.setTag((Object)null);
        this.imgChildProfile.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.tvChildName.setTag((Object)null);
        this.tvParentName.setTag((Object)null);
        this.tvSelectedNotifyTime.setTag((Object)null);
        this.setRootTag(root);
        // Built after the superclass has set clickableSettingNotifyTimeView, and before
        // invalidateAll requests the first pass that attaches it.
        this.mCallback3 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Position and view model are read at click time, not taken from the last binding pass.
        // sourceId is not consulted, since this row has only one callback.
        Integer position = this.mPosition;
        NotifyAbsenceToParentsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.setAbsentTimeChild(position);
        }

    }

    static {
        sViewsWithIds.put(ViewIds.notify_absence_start_guideline, 6);
        sViewsWithIds.put(ViewIds.notify_absence_end_guideline, 7);
        sViewsWithIds.put(ViewIds.notify_time_setting_guideline, 8);
        sViewsWithIds.put(ViewIds.notify_absence_top_guideline, 9);
        sViewsWithIds.put(ViewIds.notify_absence_bottom_guideline, 10);
        sViewsWithIds.put(ViewIds.imgSelectedNotifyTimeArrow, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 21 are the ids also used in notifyPropertyChanged. A value of the wrong type
        // fails with ClassCastException, and any other id returns false.
        if (16 == variableId) {
            this.setPosition((Integer) variable);
        } else if (21 == variableId) {
            this.setViewModel((NotifyAbsenceToParentsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
