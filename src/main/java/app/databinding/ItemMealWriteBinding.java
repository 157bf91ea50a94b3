/*
 * Holds direct references to a ConstraintLayout item with a text input, two image views and two
 * text views, so calling code can fill them without repeated lookups. inflate produces the view
 * tree and passes it to bind. bind checks the five children in a fixed order and throws on the
 * first one that is absent, so a binding is only built with every field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ItemMealWriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etMealContent;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivMealImage;

  @NonNull
  public final TextView tvAddImageButton;

  @NonNull
  public final TextView tvTitle;

  public ItemMealWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMealContent, @NonNull ImageView ivEmptyImage,
      @NonNull ImageView ivMealImage, @NonNull TextView tvAddImageButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMealContent = etMealContent;
    this.ivEmptyImage = ivEmptyImage;
    this.ivMealImage = ivMealImage;
    this.tvAddImageButton = tvAddImageButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attaching, so the parent only supplies layout params. The manual addView
    // runs only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_meal_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealWriteBinding bind(@NonNull View rootView) {
    // id holds the id currently being searched for. After a break it names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.et_meal_content;
      EditText etMealContent = ViewBindings.findChildViewById(rootView, id);
      if (etMealContent == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.iv_meal_image;
      ImageView ivMealImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMealImage == null) {
        break missingId;
      }

      id = R.id.tv_add_image_button;
      TextView tvAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImageButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments go in constructor order. The root is cast to ConstraintLayout, which the
      // layout's top view must be.
      return new ItemMealWriteBinding((ConstraintLayout) rootView, etMealContent, ivEmptyImage,
          ivMealImage, tvAddImageButton, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so for example a
    // missing title view is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
