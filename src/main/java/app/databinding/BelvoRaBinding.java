/*
 * Declares the data binding for the activity_picture_share layout. It holds thirteen view fields,
 * a current role and a view model as binding variables, and static inflate and bind factories. The
 * factories go through ViewDataBinding's inflateInternal or bind with the layout id and cast the
 * returned binding to this type. The setters are abstract, while the getters read back the
 * m-prefixed fields as they stand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.data.role.Role;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel;

public abstract class BelvoRaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button changeAccountButton;
    @NonNull
    public final TextView changeAccountInfoTextview;
    @NonNull
    public final Button changeRoleButton;
    @NonNull
    public final TextView currentRoleCenterNameTextview;
    @NonNull
    public final TextView currentRoleClassNameTextview;
    @NonNull
    public final TextView currentRoleNameTextview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView currentRoleProfileImageView;
    @NonNull
    public final TextView currentRoleTypeNameTextview;
    @NonNull
    public final ImageButton belvoRaBackButton;
    @NonNull
    public final TextView belvoRaTitleTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectMenuRecyclerView;
    @NonNull
    public final TextView selectMenuTitleTextview;
    @NonNull
    public final TextView sharedMediaProcessTextView;
    /**
     * Backing field for getCurrentRole. It stays null until something assigns it, and the getter
     * returns it unchanged.
     */
    public Role mCurrentRole;
    /**
     * Backing field for getBelvoRaViewModel; null until setBelvoRaViewModel runs.
     */
    public BelvoRaViewModel mBelvoRaViewModel;

    public BelvoRaBinding(DataBindingComponent _bindingComponent, View _root, Button changeAccountButton, TextView changeAccountInfoTextview, Button changeRoleButton, TextView currentRoleCenterNameTextview, TextView currentRoleClassNameTextview, TextView currentRoleNameTextview, AppCompatImageView currentRoleProfileImageView, TextView currentRoleTypeNameTextview, ImageButton belvoRaBackButton, TextView belvoRaTitleTextView, RecyclerView selectMenuRecyclerView, TextView selectMenuTitleTextview, TextView sharedMediaProcessTextView) {
        // The trailing 0 gives ViewDataBinding no observable local fields to track for this
        // layout.
        super((Object) _bindingComponent, _root, 0);
        this.changeAccountButton = changeAccountButton;
        this.changeAccountInfoTextview = changeAccountInfoTextview;
        this.changeRoleButton = changeRoleButton;
        this.currentRoleCenterNameTextview = currentRoleCenterNameTextview;
        this.currentRoleClassNameTextview = currentRoleClassNameTextview;
        this.currentRoleNameTextview = currentRoleNameTextview;
        this.currentRoleProfileImageView = currentRoleProfileImageView;
        this.currentRoleTypeNameTextview = currentRoleTypeNameTextview;
        this.belvoRaBackButton = belvoRaBackButton;
        this.belvoRaTitleTextView = belvoRaTitleTextView;
        this.selectMenuRecyclerView = selectMenuRecyclerView;
        this.selectMenuTitleTextview = selectMenuTitleTextview;
        this.sharedMediaProcessTextView = sharedMediaProcessTextView;
    }

    /**
     * Declared abstract here. getCurrentRole only shows a role once mCurrentRole has been written.
     */
    public abstract void setCurrentRole(@Nullable Role currentRole);

    @Nullable
    public Role getCurrentRole() {
        return mCurrentRole;
    }

    public abstract void setBelvoRaViewModel(@Nullable BelvoRaViewModel belvoRaViewModel);

    @Nullable
    public BelvoRaViewModel getBelvoRaViewModel() {
        return mBelvoRaViewModel;
    }

    @NonNull
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component, but the view is inflated without a parent and never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_picture_share and binds it. The cast holds only if the
        // binding built for that layout is this class or extends it; otherwise it throws
        // ClassCastException.
        return (BelvoRaBinding)inflateInternal(inflater, LayoutResourceIds.activity_picture_share, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelvoRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the view comes back detached and with no
        // parent layout params.
        return (BelvoRaBinding)inflateInternal(inflater, LayoutResourceIds.activity_picture_share, null, false, component);
    }

    public static BelvoRaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BelvoRaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree of activity_picture_share that is already inflated, instead of
        // inflating a new one.
        return (BelvoRaBinding)bind(component, view, LayoutResourceIds.activity_picture_share);
    }
}
