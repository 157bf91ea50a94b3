/*
 * An image button that steps through a list of flash statuses on each click and shows the icon of
 * the current status. The statuses array and statusIndex are shared state: setStatus finds a
 * status in the list and stores its position, and the click handler steps on from that position.
 * setStatuses replaces the list with a copy and resets to its first entry. An optional
 * FlashStatusListener can replace the proposed next status before it is applied.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradalia.talsaro.DrawableResourceIds;

import java.util.Arrays;

public class FlashButton extends AppCompatImageView {
   /**
    * Defaults to AUTO, ON and OFF in each constructor, and is set before setup reads its first
    * entry.
    */
   public FlashButton.Status[] statuses;
   /**
    * Position of the shown status in statuses, or -1 when the last status set is not in the list.
    */
   public int statusIndex;
   public FlashStatusListener changeListener;

   public FlashButton(Context context) {
      super(context);
      this.statuses = new FlashButton.Status[]{FlashButton.Status.AUTO, FlashButton.Status.ON, FlashButton.Status.OFF};
      this.setup();
   }

   public FlashButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.statuses = new FlashButton.Status[]{FlashButton.Status.AUTO, FlashButton.Status.ON, FlashButton.Status.OFF};
      this.setup();
   }

   public FlashButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.statuses = new FlashButton.Status[]{FlashButton.Status.AUTO, FlashButton.Status.ON, FlashButton.Status.OFF};
      this.setup();
   }

   public final void setup() {
      // A click steps to the next status; the listener may answer another one.
      this.setOnClickListener(v -> {
         // For example, with three statuses and index 2, (2+1)%3 gives 0 and the cycle wraps back
         // to the first status; an index of -1 also gives statuses[0].
         FlashButton.Status next = this.statuses[Math.max(this.statusIndex + 1, 0) % this.statuses.length];
         // If the listener returns null, setStatus does nothing, and the current status and index
         // stay as they are.
         this.setStatus(this.changeListener != null ? this.changeListener.onChangeStatus(next) : next);
      });
      this.setStatus(this.statuses[0]);
   }

   public void setOnChangeListener(FlashStatusListener listener) {
      this.changeListener = listener;
   }

   public void setStatus(FlashButton.Status status) {
      if (status != null) {
         // Looks the status up in list order, so any order of statuses works. A status not found
         // gives a negative index and the icon stays
         // as it was.
         int index = Arrays.asList(this.statuses).indexOf(status);
         this.statusIndex = index;
         if (index >= 0) {
            this.setImageResource(this.statuses[index].getResId());
         }
      }

   }

   public void setStatuses(FlashButton.Status... statuses) {
      // Null or empty input is ignored and the current list is kept; an empty list would make the
      // modulo in the click handler divide by zero.
      if (statuses != null && statuses.length > 0) {
         // Copies the array, so later changes to the caller's array do not change the cycle.
         this.statuses = Arrays.copyOf(statuses, statuses.length);
         this.setStatus(this.statuses[0]);
      }

   }

   /**
    * Each status carries the drawable resource shown while it is current.
    */
   public enum Status {
      AUTO(DrawableResourceIds.vic_flash_auto_black),
      ON(DrawableResourceIds.vic_flash_on_white),
      OFF(DrawableResourceIds.vic_flash_off_white);

      int resId;

      Status(int resId) {
         this.resId = resId;
      }

      public int getResId() {
         return this.resId;
      }
   }
}
