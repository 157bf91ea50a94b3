/*
 * Watches system settings and reports the volume of audio stream 3 to a callback as a ratio from 0
 * to 1. register reports the current ratio at once, then listens to every change under the system
 * settings URI. onChange re-reads the stream and calls the listener only when the ratio differs
 * from the last one reported. unregister stops the updates.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

   public final Context context;
   public final AudioManager audioManager;
   public final VolumeRatioCalculator calculator;
   public final VolumeCallback listener;
   /**
    * Last ratio sent to the listener. register sets it before observing, so the first change has a
    * baseline.
    */
   public float currentVolume;

   public VolumeObserver(Handler handler, Context context, VolumeRatioCalculator calculator, VolumeCallback listener) {
      super(handler);
      this.context = context;
      this.audioManager = (AudioManager) context.getSystemService("audio");
      this.calculator = calculator;
      this.listener = listener;
   }

   public void register() {
      AudioManager am = this.audioManager;

      int currentVol = am.getStreamVolume(3);
      int maxVol = am.getStreamMaxVolume(3);
      this.currentVolume = this.calculator.computeRatio(currentVol, maxVol);
      this.listener.onVolumeChanged(this.currentVolume);
      // The descendants flag is true, so a change to any system setting, not only volume, triggers
      // onChange.
      this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
   }

   public void unregister() {
      this.context.getContentResolver().unregisterContentObserver(this);
   }

   @Override
   public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      AudioManager am = this.audioManager;
      int effectiveVolume = am.getStreamVolume(3);
      int maxVol = am.getStreamMaxVolume(3);
      float updatedVolume = this.calculator.computeRatio(effectiveVolume, maxVol);
      if (updatedVolume != this.currentVolume) {
         this.currentVolume = updatedVolume;
         this.listener.onVolumeChanged(this.currentVolume);
      }
   }
}
