/*
 * Concrete data binding for the layout whose views DocumentToImagesBinding exposes as fields. The
 * constructor scans the view tree once with mapBindings, passes the views it found to the parent
 * constructor and then schedules a first binding pass. That pass, executeBindings, draws rounded
 * coloured backgrounds on the download and refresh text views without reading any variables. A
 * dirty-flag bit, guarded by the instance lock, decides whether the pass does anything.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.widget.ImageViewTouchViewPager;
import com.dradalia.talsaro.widget.ads.DetailBannerContainer;

public final class ImageViewerBinding2 extends DocumentToImagesBinding {
  /**
   * Maps view ids to slots in the bindings array; slots 0 to 3 are not listed here and are filled
   * by the runtime from the layout's binding tags.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 4);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutImages, 5);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewPager, 6);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblCurrentPage, 7);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblBack, 8);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblForward, 9);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutConvertingGuide, 10);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutFailConvertGuide, 11);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_download_original_file_contents, 12);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutBanner, 13);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutGuideView, 14);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.img, 15);
    sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgGuideClose, 16);
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ImageViewerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count, one slot for each index from 0 to 16 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ImageViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 holds the root of the included toolbar; it is wrapped in ToolbarBinding only when
    // present, otherwise null is passed.
    super(bindingComponent, root, (TextView) bindings[15], (ImageView) bindings[16],
        bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null,
        (DetailBannerContainer) bindings[13], (LinearLayout) bindings[10],
        (ConstraintLayout) bindings[11], (RelativeLayout) bindings[14], (FrameLayout) bindings[5],
        (ImageView) bindings[8], (TextView) bindings[7], (ImageView) bindings[9],
        (AppCompatTextView) bindings[3], (TextView) bindings[12], (AppCompatTextView) bindings[2],
        (ImageViewTouchViewPager) bindings[6]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the binding tags now that mapBindings has mapped the views.
    this.mboundView0.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.tvDownloadOriginalFile.setTag(null);
    this.tvRefresh.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so the backgrounds get drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, leaving exactly the one bit that executeBindings checks.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // the pass sets a fresh bit and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Both views get a 12f corner radius; only the colour resource differs.
        BindingAdaptersKt.drawRoundWithColorInt(this.tvDownloadOriginalFile, androidx.databinding.ViewDataBinding.getColorFromResource(tvDownloadOriginalFile, com.dradalia.talsaro.ResourceIds2.color_highlight), 12f);
        BindingAdaptersKt.drawRoundWithColorInt(this.tvRefresh, androidx.databinding.ViewDataBinding.getColorFromResource(tvRefresh, com.dradalia.talsaro.ResourceIds2.n20), 12f);
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
   * any pass runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
