/*
 * Holds typed references to the memories layout: a root LinearLayoutCompat, the photo-mall
 * containers, an image, a guide text and a nested MemoriesBinding for the included layout. inflate
 * loads LayoutResourceIds.main_memories_view and hands the root to bind. bind looks up the five
 * child views and the included view in order and builds the binding only when all are found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class MemoriesViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPhotoMall;

  @NonNull
  public final CardView cvPhotoMall;

  @NonNull
  public final MemoriesBinding includedViewMemories;

  @NonNull
  public final ImageView ivPhotoBook;

  @NonNull
  public final LinearLayout llPhotoMall;

  @NonNull
  public final TextView tvMemoriesGuide;

  public MemoriesViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPhotoMall, @NonNull CardView cvPhotoMall,
      @NonNull MemoriesBinding includedViewMemories, @NonNull ImageView ivPhotoBook,
      @NonNull LinearLayout llPhotoMall, @NonNull TextView tvMemoriesGuide) {
    this.rootView = rootView;
    this.clPhotoMall = clPhotoMall;
    this.cvPhotoMall = cvPhotoMall;
    this.includedViewMemories = includedViewMemories;
    this.ivPhotoBook = ivPhotoBook;
    this.llPhotoMall = llPhotoMall;
    this.tvMemoriesGuide = tvMemoriesGuide;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params, then adds the
    // view itself when asked. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutResourceIds.main_memories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoriesViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first missing view. When
    // several views are missing, only the earliest in this order is reported.
    missingId: {
      id = ViewIds.cl_photo_mall;
      ConstraintLayout clPhotoMall = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoMall == null) {
        break missingId;
      }

      id = ViewIds.cv_photo_mall;
      CardView cvPhotoMall = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoMall == null) {
        break missingId;
      }

      id = ViewIds.included_view_memories;
      View includedViewMemories = ViewBindings.findChildViewById(rootView, id);
      if (includedViewMemories == null) {
        break missingId;
      }
      // The included view is wrapped by MemoriesBinding.bind as soon as it is found, before the
      // remaining lookups run.
      MemoriesBinding binding_includedViewMemories = MemoriesBinding.bind(includedViewMemories);

      id = ViewIds.iv_photo_book;
      ImageView ivPhotoBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBook == null) {
        break missingId;
      }

      id = ViewIds.ll_photo_mall;
      LinearLayout llPhotoMall = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoMall == null) {
        break missingId;
      }

      id = ViewIds.tv_memories_guide;
      TextView tvMemoriesGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoriesGuide == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A root of another type fails with
      // ClassCastException.
      return new MemoriesViewBinding((LinearLayoutCompat) rootView, clPhotoMall, cvPhotoMall,
          binding_includedViewMemories, ivPhotoBook, llPhotoMall, tvMemoriesGuide);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. It
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
