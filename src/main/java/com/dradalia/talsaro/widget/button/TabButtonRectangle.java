/*
 * A tab-shaped button that inflates its own layout and shows one of three looks, dimmed, off or
 * on. It picks each look by using the status value as an index into parallel arrays of text
 * colours, icons and background colours. init reads the text, size, icons and colours from XML
 * attributes into slots 1 and 2 of those arrays, then applies the off look. setChecked stores the
 * status and redraws, while isChecked reads only the stored field. Subclasses may return another
 * layout from getTabButtonLayout, but it must contain views with the imgSelect, lblTabButtonText
 * and layoutTabButton ids.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIds;

import androidx.core.content.ContextCompat;

public class TabButtonRectangle extends LinearLayout {
   /**
    * The STATUS_ values also serve as indexes into iconDrawables, backgroundColors and textColors.
    */
   public static final int STATUS_DIMMED = 0;
   public static final int STATUS_OFF = 1;
   public static final int STATUS_ON = 2;
   public ImageView imgSelect;
   /**
    * init never fills slot 0, the dimmed slot, so a dimmed tab shows no icon unless the array is
    * filled elsewhere.
    */
   public final Drawable[] iconDrawables = new Drawable[]{null, null, null};
   public View layoutTabButton;
   public TextView lblTabButtonText;
   /**
    * init leaves slot 0 of both colour arrays at 0, which as an ARGB colour is fully transparent.
    */
   public final int[] backgroundColors = new int[]{0, 0, 0};
   public final int[] textColors = new int[]{0, 0, 0};
   public int status;
   /**
    * Text size in sp, read from an integer attribute with a default of 14.
    */
   public float textSize;

   public TabButtonRectangle(Context context) {
      // Passes null attributes, so each styled attribute falls back to its default: empty text,
      // size 14, no icons and the default colours.
      this(context, (AttributeSet)null);
   }

   public TabButtonRectangle(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(context, attrs);
   }

   public int getTabButtonLayout() {
      return LayoutResourceIds.widget_tab_button_rectangle;
   }

   public void init(Context context, AttributeSet attrs) {
      int[] textColors = this.textColors;
      int[] backgroundColors = this.backgroundColors;
      Drawable[] iconDrawables = this.iconDrawables;
      String text = "";
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.TabButtonRectangle);
      // Inflating with this view as root attaches the layout to it, so the returned view is this
      // LinearLayout and the lookups below search the inflated children.
      LinearLayout view = (LinearLayout)((LayoutInflater)context.getSystemService("layout_inflater")).inflate(this.getTabButtonLayout(), this);
      this.imgSelect = (ImageView)view.findViewById(ViewIds.imgSelect);
      this.lblTabButtonText = (TextView)view.findViewById(ViewIds.lblTabButtonText);
      this.layoutTabButton = view.findViewById(ViewIds.layoutTabButton);

      // The finally block recycles the TypedArray even if reading an attribute throws.
      try {
         CharSequence tabText = array.getText(StyleableIds.TabButtonRectangle_tab_text);
         if (tabText != null) {
            text = tabText.toString();
         }
         // getInt reads the size as a whole number; for example, an attribute of 16 gives a 16sp
         // label.
         this.textSize = (float)array.getInt(StyleableIds.TabButtonRectangle_tab_text_size, 14);
         iconDrawables[1] = array.getDrawable(StyleableIds.TabButtonRectangle_tab_icon_off);
         iconDrawables[2] = array.getDrawable(StyleableIds.TabButtonRectangle_tab_icon_on);
         // When no attribute is given, the off colours fall back to the text_color_btn_off
         // resource and the on colours to a second colour resource.
         backgroundColors[1] = array.getColor(StyleableIds.TabButtonRectangle_tab_background_color_off, ContextCompat.getColor(context, ColorResourceIds.text_color_btn_off));
         backgroundColors[2] = array.getColor(StyleableIds.TabButtonRectangle_tab_background_color_on, ContextCompat.getColor(context, ColorResourceIds.kidsnoteblue));
         textColors[1] = array.getColor(StyleableIds.TabButtonRectangle_tab_text_color_off, ContextCompat.getColor(context, ColorResourceIds.text_color_btn_off));
         textColors[2] = array.getColor(StyleableIds.TabButtonRectangle_tab_text_color_on, ContextCompat.getColor(context, ColorResourceIds.kidsnoteblue));
      } finally {
         array.recycle();
      }

      this.lblTabButtonText.setText(text);
      // COMPLEX_UNIT_SP makes the label scale with the user's font size setting.
      this.lblTabButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
      // The tab starts off, but the status field is not set here and keeps its initial value,
      // STATUS_DIMMED.
      this.setStatus(STATUS_OFF);
   }

   public boolean isChecked() {
      boolean checked;
      // Only STATUS_ON counts as checked.
      if (this.status == STATUS_ON) {
         checked = true;
      } else {
         checked = false;
      }

      return checked;
   }

   public void setChecked(boolean checked) {
      int newStatus;
      if (checked) {
         newStatus = STATUS_ON;
      } else {
         newStatus = STATUS_OFF;
      }

      // Unlike a direct call to setStatus, this stores the status, so isChecked reports it
      // afterwards.
      this.status = newStatus;
      this.setStatus(this.status);
   }

   /**
    * The status must be one of the STATUS_ values or the array access throws. This updates only
    * the visuals and does not store the status.
    */
   public void setStatus(int status) {
      this.lblTabButtonText.setTextColor(this.textColors[status]);
      this.imgSelect.setImageDrawable(this.iconDrawables[status]);
      this.layoutTabButton.setBackgroundColor(this.backgroundColors[status]);
   }
}
