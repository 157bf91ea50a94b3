/*
 * Binds the view tree of LayoutResourceIds.layout_emoticon_bottom_sheet, which is a
 * CoordinatorLayout root plus twelve required child views held as final fields. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order, then either builds the
 * binding from all of them or throws with the name of the first id it could not find. After
 * construction the fields never change, so callers read them directly and getRoot returns the same
 * root each time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class EmoticonBottomSheetBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout; it is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button btDetailDetail;

  @NonNull
  public final CardView cvDetailThumbnail;

  @NonNull
  public final ImageView ivDetailThumbnail;

  @NonNull
  public final ImageView ivTopDragHandle;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutEmoticonDetail;

  @NonNull
  public final ConstraintLayout layoutEmoticonPack;

  @NonNull
  public final RecyclerView rvEmoticonList;

  @NonNull
  public final RecyclerView rvEmoticonPack;

  @NonNull
  public final TextView tvDetailExpired;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final View vDivider;

  /**
   * The constructor does no checks of its own; bind is the path that ensures every argument was
   * actually found.
   */
  public EmoticonBottomSheetBinding(@NonNull CoordinatorLayout root,
      @NonNull Button btDetailDetail, @NonNull CardView cvDetailThumbnail,
      @NonNull ImageView ivDetailThumbnail, @NonNull ImageView ivTopDragHandle,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull ConstraintLayout layoutEmoticonDetail,
      @NonNull ConstraintLayout layoutEmoticonPack, @NonNull RecyclerView rvEmoticonList,
      @NonNull RecyclerView rvEmoticonPack, @NonNull TextView tvDetailExpired,
      @NonNull TextView tvDetailTitle, @NonNull View vDivider) {
    this.root = root;
    this.btDetailDetail = btDetailDetail;
    this.cvDetailThumbnail = cvDetailThumbnail;
    this.ivDetailThumbnail = ivDetailThumbnail;
    this.ivTopDragHandle = ivTopDragHandle;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutEmoticonDetail = layoutEmoticonDetail;
    this.layoutEmoticonPack = layoutEmoticonPack;
    this.rvEmoticonList = rvEmoticonList;
    this.rvEmoticonPack = rvEmoticonPack;
    this.tvDetailExpired = tvDetailExpired;
    this.tvDetailTitle = tvDetailTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied, because
    // LayoutInflater has no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so the parent only supplies layout params. As
    // a result root is the inflated layout itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(LayoutResourceIds.layout_emoticon_bottom_sheet, parent, false);
    // With attachToParent true, a null parent fails at addView, so that combination requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonBottomSheetBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a break leaves the labeled block, id still holds
    // the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.bt_detail_detail;
      // findChildViewById searches the descendants of rootView but not rootView itself, so the
      // root can never satisfy one of these lookups.
      Button btDetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetailDetail == null) {
        break missingId;
      }

      id = ViewIds.cv_detail_thumbnail;
      CardView cvDetailThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailThumbnail == null) {
        break missingId;
      }

      id = ViewIds.iv_detail_thumbnail;
      ImageView ivDetailThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailThumbnail == null) {
        break missingId;
      }

      id = ViewIds.iv_top_drag_handle;
      ImageView ivTopDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDragHandle == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom_sheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = ViewIds.layout_emoticon_detail;
      ConstraintLayout layoutEmoticonDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoticonDetail == null) {
        break missingId;
      }

      id = ViewIds.layout_emoticon_pack;
      ConstraintLayout layoutEmoticonPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoticonPack == null) {
        break missingId;
      }

      id = ViewIds.rv_emoticon_list;
      RecyclerView rvEmoticonList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticonList == null) {
        break missingId;
      }

      id = ViewIds.rv_emoticon_pack;
      RecyclerView rvEmoticonPack = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticonPack == null) {
        break missingId;
      }

      id = ViewIds.tv_detail_expired;
      TextView tvDetailExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailExpired == null) {
        break missingId;
      }

      id = ViewIds.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast throws ClassCastException
      // if rootView is not a CoordinatorLayout.
      return new EmoticonBottomSheetBinding((CoordinatorLayout) rootView, btDetailDetail,
          cvDetailThumbnail, ivDetailThumbnail, ivTopDragHandle, layoutBottomSheet,
          layoutEmoticonDetail, layoutEmoticonPack, rvEmoticonList, rvEmoticonPack,
          tvDetailExpired, tvDetailTitle, vDivider);
    }
    // Lookups stop at the first missing view, so only that one is reported. For example, if
    // rv_emoticon_list is absent, the four ids after it are never checked and the message carries
    // the resource name of rv_emoticon_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
