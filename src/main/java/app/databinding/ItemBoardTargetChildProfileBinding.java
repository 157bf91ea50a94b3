/*
 * Declares the data binding class for the board target child profile item: four views from the
 * layout plus three bindable variables, an image option set, a child profile view model and a
 * Glide request manager. Getters read the fields directly, while the setters are abstract so a
 * concrete subclass decides how a new value marks bindings dirty. The static inflate and bind
 * overloads all resolve the same layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.album.ChildProfileViewModel;

public abstract class ItemBoardTargetChildProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChildProfile;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final View moreDim;

    @NonNull
    public final View viewStroke;

    /**
     * These bindable fields are public, but writing them directly skips the abstract setters, so
     * the views are not told to rebind.
     */
    @Bindable
    public ImageOptions mImageOption;

    @Bindable
    public ChildProfileViewModel mItemTargetChildProfile;

    @Bindable
    public RequestManager mRequestManager;

    public ItemBoardTargetChildProfileBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView ivChildProfile, ImageView ivMore, View moreDim,
        View viewStroke) {
        // The last argument reserves two observable-field slots that the binding uses to track
        // changes in the objects it watches.
        super((Object) _bindingComponent, _root, 2);
        this.ivChildProfile = ivChildProfile;
        this.ivMore = ivMore;
        this.moreDim = moreDim;
        this.viewStroke = viewStroke;
    }

    public abstract void setImageOption(@Nullable ImageOptions imageOption);

    @Nullable
    public ImageOptions getImageOption() {
        return mImageOption;
    }

    public abstract void setItemTargetChildProfile(@Nullable ChildProfileViewModel itemTargetChildProfile);

    @Nullable
    public ChildProfileViewModel getItemTargetChildProfile() {
        return mItemTargetChildProfile;
    }

    public abstract void setRequestManager(@Nullable RequestManager requestManager);

    @Nullable
    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    @NonNull
    public static ItemBoardTargetChildProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, which
        // stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoardTargetChildProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout, attaching it to root only when attachToRoot is
        // true, and then binds it; the cast fails if the result is a different binding type.
        return (ItemBoardTargetChildProfileBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_target_child_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBoardTargetChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBoardTargetChildProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemBoardTargetChildProfileBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_board_target_child_profile, null, false, component);
    }

    public static ItemBoardTargetChildProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoardTargetChildProfileBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ItemBoardTargetChildProfileBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.item_board_target_child_profile);
    }
}
