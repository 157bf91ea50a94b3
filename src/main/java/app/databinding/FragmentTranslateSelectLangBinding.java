/*
 * Binds a LinearLayout-rooted layout with one ListView. inflate creates
 * fragment_translate_select_lang, optionally attaches it to parent, and bind fetches the ListView
 * or throws a NullPointerException naming the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class FragmentTranslateSelectLangBinding implements ViewBinding {

  public final LinearLayout root;

  public final ListView listView;

  public FragmentTranslateSelectLangBinding(LinearLayout root,
      ListView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentTranslateSelectLangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflating without attaching keeps root,
   * not parent, as the view handed to bind.
   */
  public static FragmentTranslateSelectLangBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutResourceIds.fragment_translate_select_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup no labeled block is needed, and the resource name is built only on the
   * failure path.
   */
  public static FragmentTranslateSelectLangBinding bind(View rootView) {
    final ListView listView = ViewBindings.findChildViewById(rootView, ViewIds.listView);
    if (listView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ViewIds.listView)));
    }

    return new FragmentTranslateSelectLangBinding((LinearLayout) rootView, listView);
  }
}
