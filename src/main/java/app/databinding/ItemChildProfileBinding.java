/*
 * Binds a ChildProfileViewModel and a Glide RequestManager to a profile image and two views whose
 * visibility depends on whether more items exist. Setters and StateFlow change callbacks record
 * their change as a bit in mDirtyFlags. Setters also request a rebind, and a callback's true
 * return also leads to one. executeBindings takes and clears the bits under the lock and
 * re-registers observation of the model's two StateFlows. It then reads their current values and
 * updates only the view groups whose mask shares a bit with the snapshot. The bit meanings are
 * listed in the flag mapping comment at the end.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIds;

import app.binding.BindingAdaptersKt;
import app.binding.GlideBindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemChildProfileBinding extends app.databinding.ItemBoardTargetChildProfileBinding  {

    /**
     * Maps a view id to its slot in the bindings array. Here view_stroke goes to slot 4, which
     * reaches the superclass as its fourth view argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view_stroke, 4);
    }
    public final android.widget.FrameLayout rootLayout;

    public ItemChildProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root FrameLayout, 1 to 3 are the image, the dim view and the more
        // icon, and 4 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemChildProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.ivChildProfile.setTag(null);
        this.ivMore.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreDim.setTag(null);
        setRootTag(root);
        // Sets flag 5, which both update masks include, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags. 0x20 alone is enough because both masks,
                // 0x39 and 0x32, contain bit 5.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers hold, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 7, 17 and 10 are accepted. Any other id returns false so the caller knows
        // nothing was set.
        if (7 == variableId) {
            setImageOption((util.ImageOptions) variable);
        }
        else if (17 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        }
        else if (10 == variableId) {
            setItemTargetChildProfile((com.dradalia.talsaro.presentation.album.ChildProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOption(util.ImageOptions ImageOption) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mImageOption = ImageOption;
    }
    @Override
    public void setRequestManager(com.bumptech.glide.RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized(this) {
            // 0x8 is flag 3. It is in mask 0x39 only, so a new RequestManager reloads the image
            // but leaves the visibility views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemTargetChildProfile(com.dradalia.talsaro.presentation.album.ChildProfileViewModel ItemTargetChildProfile) {
        this.mItemTargetChildProfile = ItemTargetChildProfile;
        synchronized(this) {
            // 0x10 is flag 4. It is in both masks, so a new model reruns both groups and moves the
            // StateFlow registrations to the new model's flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 for
        // photoUrl and 1 for hasMoreItem. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTargetChildProfilePhotoUrl((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemTargetChildProfileHasMoreItem((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTargetChildProfilePhotoUrl(kotlinx.coroutines.flow.MutableStateFlow ItemTargetChildProfilePhotoUrl, int fieldId) {
        // fieldId 0 is the only case handled. It sets bit 0, which only mask 0x39 contains, so a
        // new photo URL reloads just the image. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTargetChildProfileHasMoreItem(kotlinx.coroutines.flow.MutableStateFlow ItemTargetChildProfileHasMoreItem, int fieldId) {
        // Bit 1 is contained only in mask 0x32, so a change in hasMoreItem touches only the two
        // visibility views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A change that arrives while
        // bindings run sets a new bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bumptech.glide.RequestManager requestManager = mRequestManager;
        com.dradalia.talsaro.presentation.album.ChildProfileViewModel itemTargetChildProfile = mItemTargetChildProfile;
        String itemTargetChildProfilePhotoUrl = null;
        kotlinx.coroutines.flow.MutableStateFlow itemTargetChildProfilePhotoUrlItemTargetChildProfile = null;
        boolean itemTargetChildProfileHasMoreItem = false;
        java.lang.Boolean itemTargetChildProfileHasMoreItemJavaLangObjectNull = null;
        kotlinx.coroutines.flow.MutableStateFlow itemTargetChildProfileHasMoreItemItemTargetChildProfile = null;
        java.lang.String itemTargetChildProfilePhotoUrlItemTargetChildProfileGetValueItemTargetChildProfilePhotoUrl = null;

        // Mask 0x39 covers photoUrl, requestManager, the model and invalidateAll. For example, if
        // only hasMoreItem changed, dirtyFlags is 0x2, 0x2 & 0x39 is 0, and the image is not
        // reloaded.
        if ((dirtyFlags & 0x39L) != 0) {



                // A null model leaves the flow null, and that null value is what gets registered
                // and read below.
                if (itemTargetChildProfile != null) {
                    // read itemTargetChildProfile.photoUrl
                    itemTargetChildProfilePhotoUrlItemTargetChildProfile = itemTargetChildProfile.getPhotoUrl();
                }
                // Moves the slot-0 registration to the current photoUrl flow. A null flow leaves
                // slot 0 observing nothing, so a replaced model's old flow stops marking this
                // binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemTargetChildProfilePhotoUrlItemTargetChildProfile);


                if (itemTargetChildProfilePhotoUrlItemTargetChildProfile != null) {
                    // read itemTargetChildProfile.photoUrl.getValue()
                    itemTargetChildProfilePhotoUrlItemTargetChildProfileGetValueItemTargetChildProfilePhotoUrl = (java.lang.String) itemTargetChildProfilePhotoUrlItemTargetChildProfile.getValue();
                }
                // The URL is null when the model or its flow is null, and that null is passed on
                // to setGlideImage.
                itemTargetChildProfilePhotoUrl = itemTargetChildProfilePhotoUrlItemTargetChildProfileGetValueItemTargetChildProfilePhotoUrl;
        }
        // Mask 0x32 covers hasMoreItem, the model and invalidateAll.
        if ((dirtyFlags & 0x32L) != 0) {



                if (itemTargetChildProfile != null) {
                    // read itemTargetChildProfile.hasMoreItem
                    itemTargetChildProfileHasMoreItemItemTargetChildProfile = itemTargetChildProfile.getHasMoreItem();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemTargetChildProfileHasMoreItemItemTargetChildProfile);


                if (itemTargetChildProfileHasMoreItemItemTargetChildProfile != null) {
                    // read itemTargetChildProfile.hasMoreItem.getValue()
                    itemTargetChildProfileHasMoreItemJavaLangObjectNull = (java.lang.Boolean) itemTargetChildProfileHasMoreItemItemTargetChildProfile.getValue();
                }


                // read safeUnbox(itemTargetChildProfile.hasMoreItem.getValue())
                itemTargetChildProfileHasMoreItem = androidx.databinding.ViewDataBinding.safeUnbox(itemTargetChildProfileHasMoreItemJavaLangObjectNull);
        }
        // Same mask as the read block above, so views are written only when their inputs were
        // recomputed.
        if ((dirtyFlags & 0x39L) != 0) {

            GlideBindingAdaptersKt.setGlideImage(this.ivChildProfile, requestManager, 3, itemTargetChildProfilePhotoUrl);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both views get the same value, so the more icon and the dim view always share one
            // state.
            BindingAdaptersKt.setVisibleIf(this.ivMore, itemTargetChildProfileHasMoreItem);
            BindingAdaptersKt.setVisibleIf(this.moreDim, itemTargetChildProfileHasMoreItem);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first execution. The
     * constructor's invalidateAll then replaces this with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTargetChildProfile.photoUrl
        flag 1 (0x2L): itemTargetChildProfile.hasMoreItem
        flag 3 (0x8L): requestManager
        flag 4 (0x10L): itemTargetChildProfile
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
