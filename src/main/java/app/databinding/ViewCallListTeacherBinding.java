/*
 * Concrete data binding for one teacher row of the call list, with a click target and a colored
 * circle. The constructor maps the layout's views into an array, hands three of them to the
 * superclass and marks everything dirty. Bits in dirtyFlags record what changed: 1 for position, 2
 * for the view model and 4 for a full invalidation. executeBindings acts only on bit 4, so the
 * listener and circle are set up once, while the callback reads position and view model at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public final class ViewCallListTeacherBinding extends CallListTeacherBinding3 implements ClickCallbackOwner {
    /**
     * Click listener created once with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    public final ClickCallback callback;

    public final ConstraintLayout rootLayout;

    /**
     * Maps the ids of the kid photo and name views to slots 2 and 3 of the four-slot array built
     * by mapBindings; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        (viewIdMap).put(ViewIds.imgKidPhoto, 2);
        (viewIdMap).put(ViewIds.tvName, 3);
    }

    public ViewCallListTeacherBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, (viewIdMap)));
    }

    private ViewCallListTeacherBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[1]);
        // -1 sets every bit until invalidateAll at the end of the constructor narrows the flags to
        // 4.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        rootLayout.setTag(null);
        vCall.setTag(null);
        setRootTag(root);
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Position and view model are read at click time, so changing them needs no rebind of the
        // listener. With no view model the click does nothing, and sourceId and the clicked view
        // are ignored.
        final var position = this.mPosition;
        final var viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onClickTeacher(position);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter running at the same time
        // sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 4 matters. After construction the flags are 4, so this block runs; a later
        // setViewModel leaves 2, and 2 & 4 is 0, so nothing is redone.
        if ((dirtyFlags & 4L) != 0L) {

            rootLayout.setOnClickListener(callback);
            BindingAdaptersKt.drawCircleWithColorInt(vCall, getColorFromResource(vCall, ResourceIds2.n20));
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
            // Assigns rather than ORs, which drops bits 1 and 2; executeBindings ignores those
            // bits anyway.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed field is tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void setPosition(@Nullable final Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        var variableSet = true;
        // 16 and 21 are the same variable ids the two setters send to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable was not used.
        if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (21 == variableId) {
            setViewModel((CallListTeacherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final CallListTeacherViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
