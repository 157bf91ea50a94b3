/*
 * Concrete data binding that makes a whole item clickable and forwards clicks to
 * KidConnectionManagementViewModel. The constructor maps the root and two id-tagged children into
 * a three-slot array, passes them to the superclass, and calls invalidateAll. executeBindings then
 * installs clickCallback on layoutItem. dirtyFlags is shared under this object's lock: bit 0x1
 * marks a new view model and bit 0x2 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public final class KidConnectionManagementBinding extends CenterSupportChildGuideBinding implements ClickCallbackOwner {

    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public final ClickCallback clickCallback;

    // Maps child view ids to their index in the bindings array
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.centerSupportSystemChildrenGuideTextView, 1);
        viewIdToIndex.put(ViewIds.centerSupportSystemChildrenGuideImageView, 2);
    }

    public KidConnectionManagementBinding(DataBindingComponent data, View view) {
        this(data, view, ViewDataBinding.mapBindings(data, view, 3, null, viewIdToIndex));
    }

    private KidConnectionManagementBinding(DataBindingComponent data, View view, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout, slot 1 to TextView and slot 2 to ImageView, matching
        // the indexes put into viewIdToIndex.
        super(view, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], data);
        this.layoutItem.setTag(null);
        setRootTag(view);
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (21 == variableId) {
            setViewModel((KidConnectionManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(KidConnectionManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this is what makes the next pass
                // set the click listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while the work
        // below runs sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutItem.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        KidConnectionManagementViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // The model is read from mViewModel at click time, so a model set later takes effect
        // without a rebind. With no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showCenterSupportSystemChildrenGuide();
        }
    }
}
