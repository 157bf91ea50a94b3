/*
 * Wraps a separator layout whose root view is itself the separator, so both fields hold that one
 * view. bind rejects a null view. inflate creates the view unattached and adds it to the parent
 * afterwards when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradalia.talsaro.LayoutResourceIds;

import androidx.viewbinding.ViewBinding;

public final class DetailCommonSeparatorBinding implements ViewBinding {
   public final View layoutSeparator;
   public final View rootView;

   public DetailCommonSeparatorBinding(View rootView, View layoutSeparator) {
      this.rootView = rootView;
      this.layoutSeparator = layoutSeparator;
   }

   public static DetailCommonSeparatorBinding bind(View view) {
      if(view == null) {
         NullPointerException exception = new NullPointerException("rootView");
         throw exception;
      } else {
         // The same view fills both the root field and the separator field.
         DetailCommonSeparatorBinding binding = new DetailCommonSeparatorBinding(view, view);
         return binding;
      }
   }

   public static DetailCommonSeparatorBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DetailCommonSeparatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is always inflated unattached. attachToParent true needs a non-null parent,
      // because the view is added by hand.
      View view = inflater.inflate(LayoutResourceIds.item_detailcommon_separator, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
