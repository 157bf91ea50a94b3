/*
 * Binds an AccessPermissionModel to an icon image and to title and description text views,
 * tracking pending work in a bit mask. Setting the model through setPermissionContent, or through
 * setVariable with id 13, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 to force
 * a full first bind. executeBindings copies and clears the mask under the lock, then reads the
 * title, description and icon id from the model and pushes them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.presentation.login.AccessPermissionModel;

public final class LayoutAccessPermissionContentBinding extends AccessPermissionContentBinding {
  // dirty flags: 0x1L permissionContent, 0x2L initial rebind
  public long mDirtyFlags = -1L;

  public LayoutAccessPermissionContentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the number of slots mapBindings fills with tagged views; the private constructor
    // casts slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private LayoutAccessPermissionContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.ivPermissionIcon.setTag(null);
    this.layoutContainer.setTag(null);
    this.tvPermissionDescription.setTag(null);
    this.tvPermissionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so 0x2 replaces a pending 0x1; executeBindings tests both
      // bits together with the 0x3 mask, so either one leads to a full bind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id this binding uses for permissionContent, the same id it passes to
    // notifyPropertyChanged; any other id stores nothing and returns false.
    if (13 == variableId) {
      setPermissionContent((AccessPermissionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPermissionContent(
      @Nullable AccessPermissionModel PermissionContent) {
    this.permissionContent = PermissionContent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that property 13 changed before executeBindings is
    // scheduled.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a model set during this pass raises a fresh bit
      // and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccessPermissionModel permissionContent = this.permissionContent;
    java.lang.String permissionContentTitle = null;
    int permissionContentIconResourceId = 0;
    java.lang.String permissionContentDescription = null;

    // For example, after invalidateAll the mask is 0x2, 0x2 & 0x3 = 0x2, which is nonzero, so the
    // model is read even though it was never set.
    if ((dirtyFlags & 0x3L) != 0) {
              if (permissionContent != null) {
                // read permissionContent.title
                permissionContentTitle = permissionContent.getTitle();
                // read permissionContent.description
                permissionContentDescription = permissionContent.getDescription();
                // read permissionContent.iconResourceId
                permissionContentIconResourceId = permissionContent.getIconResourceId();
              }
    }
    // When the model is null, the title and description are set to null and icon resource id 0 is
    // passed to setImageResource.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivPermissionIcon.setImageResource(permissionContentIconResourceId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermissionDescription, permissionContentDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermissionTitle, permissionContentTitle);
    }
  }
}
