/*
 * Binds a popup row made of a profile image, a message label and a name label inside a
 * LinearLayout root. bind looks up the three children by ID in a fixed order, stops at the first
 * missing one and throws a NullPointerException naming it. inflate creates the view unattached,
 * adds it to the parent if asked, and then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.LayoutResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleChildPopupBinding implements ViewBinding {
   public final ImageView imgProfile;
   public final TextView lblMessage;
   public final TextView lblName;
   public final LinearLayout rootView;

   public SimpleChildPopupBinding(LinearLayout rootView, ImageView imgProfile, TextView lblMessage, TextView lblName) {
      this.rootView = rootView;
      this.imgProfile = imgProfile;
      this.lblMessage = lblMessage;
      this.lblName = lblName;
   }

   public static SimpleChildPopupBinding bind(View view) {
      // id is updated before each lookup, so after a failure it holds the ID of the view not
      // found. For example, if the image and message are found but the name is missing, the
      // message names lbl_name.
      int id = ViewIds.img_profile;
      ImageView imgProfile = (ImageView)ViewBindings.findChildViewById(view, id);
      if(imgProfile != null) {
         id = ViewIds.lbl_message;
         TextView lblMessage = (TextView)ViewBindings.findChildViewById(view, id);
         if(lblMessage != null) {
            id = ViewIds.lbl_name;
            TextView lblName = (TextView)ViewBindings.findChildViewById(view, id);
            if(lblName != null) {
               // The root is cast only after all three children are found, so a root that is not a
               // LinearLayout fails here with a ClassCastException.
               SimpleChildPopupBinding binding = new SimpleChildPopupBinding((LinearLayout)view, imgProfile, lblMessage, lblName);
               return binding;
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = (new StringBuilder()).append("Missing required view with ID: ").append(resourceName);
      NullPointerException exception = new NullPointerException(message.toString());
      throw exception;
   }

   public static SimpleChildPopupBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static SimpleChildPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, because the view is added by hand after
      // unattached inflation.
      View view = inflater.inflate(LayoutResourceIds.layout_simple_child_popup, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
