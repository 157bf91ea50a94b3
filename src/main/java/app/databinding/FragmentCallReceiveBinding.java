/*
 * Binds the incoming-call layout and wires its accept and reject views to the ConnectingViewModel.
 * Two click callbacks are created once in the constructor. On a click, _internalCallbackOnClick
 * reads mViewModel and calls onCallAccept or onCallReject, so a model set later is still reached.
 * mDirtyFlags holds two bits: bit 0 for a new view model and bit 1 for invalidate-all.
 * executeBindings acts only on the invalidate-all bit, where it installs the listeners and paints
 * both views as colored circles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

public final class FragmentCallReceiveBinding extends CallReceiveBinding implements ClickCallbackOwner {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 to 2 are left out of the
     * map because those views are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;

    static {
        sViewsWithIds.put(ViewIds.layoutTopContents, 3);
        sViewsWithIds.put(ViewIds.ivKinoLink, 4);
        sViewsWithIds.put(ViewIds.tvKinoLink, 5);
        sViewsWithIds.put(ViewIds.tvName, 6);
        sViewsWithIds.put(ViewIds.tvCenterName, 7);
        sViewsWithIds.put(ViewIds.imgKidPhoto, 8);
        sViewsWithIds.put(ViewIds.ivAccept, 9);
        sViewsWithIds.put(ViewIds.ivReject, 10);
    }

    public FragmentCallReceiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, so it holds slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentCallReceiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects; a layout whose view at that slot
        // has another type fails here with ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[8], (ImageView) bindings[9],
                (AppCompatImageView) bindings[4], (ImageView) bindings[10], (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (View) bindings[1], (View) bindings[2]);
        // Clearing the binding tags once the views are resolved keeps those tags from being read
        // as binding markers again.
        this.layoutRoot.setTag(null);
        this.vAccept.setTag(null);
        this.vReject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        // Source id 1 selects the accept branch; executeBindings attaches this callback to
        // vAccept.
        mCallback4 = new ClickCallback(this, 1);
        // Sets the invalidate-all bit so the first executeBindings installs the listeners and
        // colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending view-model bit; this loses nothing
            // because executeBindings only tests 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the variable id for viewModel. Any other id returns false, so the caller can tell
        // the variable was not taken.
        if (21 == variableId) {
            setViewModel((ConnectingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes no view work in executeBindings. The new model takes effect because
            // the click callbacks read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, for example the constructor's call. A later setViewModel
        // alone leaves the listeners and colors untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.vAccept.setOnClickListener(mCallback4);
            BindingAdaptersKt.drawCircleWithColorInt(this.vAccept,
                    ViewDataBinding.getColorFromResource(this.vAccept, ColorResourceIds.b600));
            this.vReject.setOnClickListener(mCallback3);
            BindingAdaptersKt.drawCircleWithColorInt(this.vReject,
                    ViewDataBinding.getColorFromResource(this.vReject, ColorResourceIds.r500));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                ConnectingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a tap on accept does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCallAccept();
                }
                break;
            }
            case 2: {
                // viewModel
                ConnectingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap on reject is likewise ignored while mViewModel is null.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCallReject();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
