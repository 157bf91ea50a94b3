/*
 * Concrete data binding for the picture-in-picture view of a connecting call, which shows a call
 * state, a user name and a user picture. The constructor maps four views, passes three to the
 * superclass and invalidates. setViewModel stores the model and sets bit 1 of dirtyFlags, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags, pulls the call model's
 * fields out of the view model and pushes them to static setters on ConnectingActivity. Marking
 * the name view selected happens only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;

import com.talsaro.data.enums.CallType;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.datacall.CallModel;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

public final class ViewKinolinkPipBinding extends KinolinkPipBinding {
    public long dirtyFlags;

    public ViewKinolinkPipBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewKinolinkPipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1]);
        // -1 marks everything dirty until invalidateAll below sets the flags to 2.
        dirtyFlags = -1L;

        final var constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        timerTextView.setTag(null);
        userNameTextView.setTag(null);
        userPictureImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once after the flags are cleared, so one pass works from a single
        // model even if setViewModel runs meanwhile.
        final var viewModel = this.mViewModel;

        CallModel callModel = null;
        var isParentTarget = false;
        String callStateText = null;
        CallType callType = null;
        String imageUrl = null;
        String userNameText = null;

        // Mask 3 covers both a new view model and a full invalidation. With no view model or no
        // call model, every value stays null or false, and those defaults still reach the setters
        // below.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                callModel = viewModel.getCallModel();
            }

            ImageInfo imageInfo = null;
            if (callModel != null) {
                imageInfo = callModel.picture;
                isParentTarget = callModel.isParentTarget();
                callType = callModel.callType;
                callStateText = callModel.getFilteredName();
                userNameText = callModel.nameTitle;
            }
            // The thumbnail URL is taken only when the call model has a picture; otherwise
            // imageUrl stays null.
            if (imageInfo != null) {
                imageUrl = imageInfo.getThumbnailUrl();
            }
        }

        // For example, after construction the flags are 2, and 2 & 3 is non-zero, so these setters
        // run even before any view model is set.
        if ((dirtyFlags & 3L) != 0L) {
            ConnectingActivity.setCallStateByType(timerTextView, callType);
            ConnectingActivity.setProfileName(userNameTextView, callStateText, userNameText);
            ConnectingActivity.setProfilePicture(userPictureImageView, imageUrl, isParentTarget);
        }

        // Bit 2 is set only by invalidateAll. After setViewModel leaves the flags at 1, this step
        // is skipped, and the selected state is not reapplied.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdaptersKt.onSelectedSet(userNameTextView, true);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1. The 3 mask in executeBindings
            // still makes the next pass read the current view model.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        var variableSet = true;
        // Only variable id 21 is accepted; it matches the id that setViewModel passes to
        // notifyPropertyChanged.
        if (21 == variableId) {
            setViewModel((ConnectingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ConnectingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
