/*
 * Binds a reader header layout whose LinearLayout root holds one required label. inflate creates
 * the view, optionally adds it to a parent, and hands it to bind, which looks up the label by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class HeaderReaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblLocatedReader;

  public HeaderReaderBinding(@NonNull LinearLayout rootView, @NonNull TextView lblLocatedReader) {
    this.rootView = rootView;
    this.lblLocatedReader = lblLocatedReader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Passing attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(LayoutResourceIds.layout_attd_man_qr_reader_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the exception below names the label's
    // resource. The root is cast without a check, so a root that is not a LinearLayout throws
    // ClassCastException.
    missingId: {
      id = ViewIds.lbl_located_reader;
      TextView lblLocatedReader = ViewBindings.findChildViewById(rootView, id);
      if (lblLocatedReader == null) {
        break missingId;
      }

      return new HeaderReaderBinding((LinearLayout) rootView, lblLocatedReader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
