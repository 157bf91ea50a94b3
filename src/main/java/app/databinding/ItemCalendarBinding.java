/*
 * Gives typed access to the views of the LayoutResourceIds.item_calendar layout, a row with image,
 * container and text-label views. inflate creates the tree from that layout and passes its root to
 * bind, while bind alone can attach to a tree that is already inflated. bind checks each required
 * id in a fixed sequence and constructs the binding only when all are present, throwing with the
 * first absent id's resource name otherwise. The root appears twice in the result, as rootView and
 * as layoutRoot, both the same ConstraintLayout object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final ConstraintLayout layoutOverlay;

  /**
   * Same object as rootView; it is taken from the root by cast rather than looked up, so it can
   * never be the reason for a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSave;

  /**
   * Unlike the other labels this is an AppCompatTextView; the generic lookup in bind casts to this
   * type, so a plain TextView under lbl_address would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView lblAddress;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDateDayOfMonth;

  @NonNull
  public final TextView lblDateDayOfWeek;

  @NonNull
  public final TextView lblKidName;

  @NonNull
  public final TextView lblSubTitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblWriter;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each argument came
   * from the layout and is non-null.
   */
  public ItemCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgKidPhoto,
      @NonNull ImageView imgSticker, @NonNull ConstraintLayout layoutAddress,
      @NonNull LinearLayout layoutButtons, @NonNull ConstraintLayout layoutDate,
      @NonNull LinearLayout layoutDelete, @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout layoutModify, @NonNull ConstraintLayout layoutOverlay,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout layoutSave,
      @NonNull AppCompatTextView lblAddress, @NonNull TextView lblContent,
      @NonNull TextView lblDateDayOfMonth, @NonNull TextView lblDateDayOfWeek,
      @NonNull TextView lblKidName, @NonNull TextView lblSubTitle, @NonNull TextView lblTitle,
      @NonNull TextView lblWriter) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.imgSticker = imgSticker;
    this.layoutAddress = layoutAddress;
    this.layoutButtons = layoutButtons;
    this.layoutDate = layoutDate;
    this.layoutDelete = layoutDelete;
    this.layoutItem = layoutItem;
    this.layoutModify = layoutModify;
    this.layoutOverlay = layoutOverlay;
    this.layoutRoot = layoutRoot;
    this.layoutSave = layoutSave;
    this.lblAddress = lblAddress;
    this.lblContent = lblContent;
    this.lblDateDayOfMonth = lblDateDayOfMonth;
    this.lblDateDayOfWeek = lblDateDayOfWeek;
    this.lblKidName = lblKidName;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.lblWriter = lblWriter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the row root itself; attaching
    // happens manually below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps straight to the error path; for example, if every id through
    // layout_overlay resolves but layout_save does not, id holds ViewIds.layout_save and
    // lbl_address onward are never searched.
    missingId: {
      id = ViewIds.img_kid_photo;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.img_sticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = ViewIds.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = ViewIds.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = ViewIds.layout_date;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ViewIds.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = ViewIds.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = ViewIds.layout_modify;
      LinearLayout layoutModify = ViewBindings.findChildViewById(rootView, id);
      if (layoutModify == null) {
        break missingId;
      }

      id = ViewIds.layout_overlay;
      ConstraintLayout layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }

      // The lookup helper searches the root's descendants, not the root itself, so the root is
      // taken by cast for layoutRoot. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any remaining id is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIds.layout_save;
      LinearLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = ViewIds.lbl_address;
      AppCompatTextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = ViewIds.lbl_content;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = ViewIds.lbl_date_day_of_month;
      TextView lblDateDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblDateDayOfMonth == null) {
        break missingId;
      }

      id = ViewIds.lbl_date_day_of_week;
      TextView lblDateDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblDateDayOfWeek == null) {
        break missingId;
      }

      id = ViewIds.lbl_kid_name;
      TextView lblKidName = ViewBindings.findChildViewById(rootView, id);
      if (lblKidName == null) {
        break missingId;
      }

      id = ViewIds.lbl_sub_title;
      TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = ViewIds.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIds.lbl_writer;
      TextView lblWriter = ViewBindings.findChildViewById(rootView, id);
      if (lblWriter == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field. Arguments are positional and many
      // neighbours share a type, so a swapped pair would still compile and silently bind the wrong
      // view.
      return new ItemCalendarBinding((ConstraintLayout) rootView, imgKidPhoto, imgSticker,
          layoutAddress, layoutButtons, layoutDate, layoutDelete, layoutItem, layoutModify,
          layoutOverlay, layoutRoot, layoutSave, lblAddress, lblContent, lblDateDayOfMonth,
          lblDateDayOfWeek, lblKidName, lblSubTitle, lblTitle, lblWriter);
    }
    // Converts the failing numeric id to its package:type/entry resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
