/*
 * Binds a video card layout to a view model. The card and tvContents2 are shown or hidden from the
 * model's visibleContent value, and a tap on the card calls playVideo(). The toolbar slot is an
 * included layout bound through ToolbarBinding. Visibility is read through a plain getter and is
 * not observed, so it refreshes only when setViewModel or invalidateAll raises a dirty bit. The
 * click handler reads the current model when the tap happens.
 */
package app.databinding;

import android.view.View;

import com.dradalia.talsaro.ViewIds;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class KinolinkPlayerBinding extends AbstractKinolinkPlayerBinding implements ClickCallbackOwner {
    /**
     * Slots 3 to 7 are mapped by id. Slots 0 to 2 have no entry here and are the views whose tags
     * the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 3);
        sViewsWithIds.put(ViewIds.tvTopTitle, 4);
        sViewsWithIds.put(ViewIds.tvContents, 5);
        sViewsWithIds.put(ViewIds.ivThumbnail, 6);
        sViewsWithIds.put(ViewIds.ivPlay, 7);
    }
    public final ClickCallback mCallback2;

    public KinolinkPlayerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 8 slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private KinolinkPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 3 is empty the toolbar binding is null; otherwise ToolbarBinding.bind wraps the
        // included view.
        super(bindingComponent, root
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.playerCardView.setTag(null);
        this.tvContents2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment leaves only 0x2, which attaches the card listener. Because 0x2 is
                // inside the 0x3 mask, the first pass also computes visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-runs the visibility block but not the listener block, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a later change to visibleContent inside the model does not by
        // itself update the views.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel viewModel = this.mViewModel;
        boolean viewModelVisibleContent = false;
        int viewModelBooleanViewVISIBLEViewGONE = 0;

        // Runs on 0x1 (new model) or 0x2 (first pass). For example, a model whose
        // isVisibleContent() returns false yields View.GONE, hiding both views. With no model the
        // value stays false and gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.visibleContent
                viewModelVisibleContent = viewModel.isVisibleContent();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelVisibleContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.visibleContent ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE = ((viewModelVisibleContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.playerCardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views always receive the same visibility value.
            this.playerCardView.setVisibility(viewModelBooleanViewVISIBLEViewGONE);
            this.tvContents2.setVisibility(viewModelBooleanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once; a tap with no model set is dropped.
                com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel viewModel = this.mViewModel;
                // viewModel != null



                if (viewModel != null) {




                    viewModel.playVideo();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.visibleContent ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.visibleContent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
