/*
 * Binds a CardView item showing one photo to the PhotoItemBinding superclass. Three variables are
 * set through setVariable or their setters: an item, a Glide request manager and an image option.
 * Each setter that matters records a dirty bit and requests a rebind. executeBindings then reads
 * the item's photoUrl state flow, registers for its updates and loads the current URL into
 * ivPhoto. Later changes to the flow arrive through onFieldChange, set the photoUrl bit and
 * trigger another load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.widget.PhotoItem;

import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardAttachedMultiPhotoBinding extends PhotoItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only progress1 is looked up by id, in slot 2. The image view in slot 1 and the root in slot
    // 0 are not in this table, and the constructor clears their tags after mapping.
    sViewsWithIds.put(R.id.progress1, 2);
  }

    public ItemBoardAttachedMultiPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemBoardAttachedMultiPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.ivPhoto.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, so the next pass reloads the image.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids handled are 7, 17 and 9; any other id leaves variableSet false, telling
        // the caller that this binding does not use it.
        if (7 == variableId) {
            setImageOption((ImageOptions) variable);
        }
        else if (17 == variableId) {
            setRequestManager((RequestManager) variable);
        }
        else if (9 == variableId) {
            setItem((PhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOption(@Nullable ImageOptions ImageOption) {
        // Only stores the option: no dirty bit is set and no rebind is requested.
        this.mImageOption = ImageOption;
    }
    @Override
    public void setRequestManager(@Nullable RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, so the change is not
            // lost between its read and its clear.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 17, the same id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PhotoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the photoUrl flow registered in executeBindings; changes to any other
        // local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPhotoUrl((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPhotoUrl(MutableStateFlow ItemPhotoUrl, int fieldId) {
        // A fieldId of 0 means the flow's value changed. Returning true after setting 0x1 tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestManager requestManager = this.mRequestManager;
        PhotoItem item = this.mItem;
        MutableStateFlow itemPhotoUrl = null;
        String itemPhotoUrlGetValue = null;

        // 0x1d combines 0x10, 0x8, 0x4 and 0x1: full rebind, item, request manager and photoUrl.
        // Any one of them reruns the load.
        if ((dirtyFlags & 0x1dL) != 0) {

                    if (item != null) {
                        // read item.photoUrl
                        itemPhotoUrl = item.getPhotoUrl();
                    }
                    // Runs even when itemPhotoUrl is null, so slot 0 always follows whichever item
                    // is current.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemPhotoUrl);


                    if (itemPhotoUrl != null) {
                        // read item.photoUrl.value
                        itemPhotoUrlGetValue = (String) itemPhotoUrl.getValue();
                    }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The URL is null when either the item or its flow is null, and that null is passed to
            // setGlideImage.
            GlideBindingAdaptersKt.setGlideImage(this.ivPhoto, requestManager, 7, itemPhotoUrlGetValue);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.photoUrl
        0x4L: requestManager
        0x8L: item
        0x10L: full rebind
    flag mapping end*/
}
