/*
 * Uses view binding rather than data binding: it finds eight required child views of the memories
 * layout by id and keeps them, with the layout's root, as final fields. inflate builds the tree
 * from the layout and hands its root to bind. bind looks up each id in a fixed order, and at the
 * first one it cannot find it throws a NullPointerException naming that id's resource. No view
 * model or observable state is involved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvMemorialAlbum;

  @NonNull
  public final CardView cvMemorialReport;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final AppCompatTextView tvMemorialAlbumCount;

  @NonNull
  public final AppCompatTextView tvMemorialAlbumTitle;

  @NonNull
  public final AppCompatTextView tvMemorialReportCount;

  @NonNull
  public final AppCompatTextView tvMemorialReportTitle;

  public MemoriesBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvMemorialAlbum,
      @NonNull CardView cvMemorialReport, @NonNull ImageView ivAlbum, @NonNull ImageView ivReport,
      @NonNull AppCompatTextView tvMemorialAlbumCount,
      @NonNull AppCompatTextView tvMemorialAlbumTitle,
      @NonNull AppCompatTextView tvMemorialReportCount,
      @NonNull AppCompatTextView tvMemorialReportTitle) {
    this.rootView = rootView;
    this.cvMemorialAlbum = cvMemorialAlbum;
    this.cvMemorialReport = cvMemorialReport;
    this.ivAlbum = ivAlbum;
    this.ivReport = ivReport;
    this.tvMemorialAlbumCount = tvMemorialAlbumCount;
    this.tvMemorialAlbumTitle = tvMemorialAlbumTitle;
    this.tvMemorialReportCount = tvMemorialReportCount;
    this.tvMemorialReportTitle = tvMemorialReportTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not
    // parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.view_memories, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoriesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still holds the missing id for the
    // error message.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the throw below and
    // skips the constructor call.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.cv_memorial_album;
      CardView cvMemorialAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cvMemorialAlbum == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.cv_memorial_report;
      CardView cvMemorialReport = ViewBindings.findChildViewById(rootView, id);
      if (cvMemorialReport == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tvMemorialAlbumCount;
      AppCompatTextView tvMemorialAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialAlbumCount == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tv_memorial_album_title;
      AppCompatTextView tvMemorialAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialAlbumTitle == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tvMemorialReportCount;
      AppCompatTextView tvMemorialReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialReportCount == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tv_memorial_report_title;
      AppCompatTextView tvMemorialReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialReportTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new MemoriesBinding((LinearLayoutCompat) rootView, cvMemorialAlbum, cvMemorialReport,
          ivAlbum, ivReport, tvMemorialAlbumCount, tvMemorialAlbumTitle, tvMemorialReportCount,
          tvMemorialReportTitle);
    }
    // Example: if iv_report is absent, id still holds that resource id, getResourceName turns it
    // into its full resource name, and the exception message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
