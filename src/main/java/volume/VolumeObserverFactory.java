/*
 * Creates a VolumeObserver from its four parts; it does not observe anything until register is
 * called.
 */
package volume;

import android.content.Context;
import android.os.Handler;

public final class VolumeObserverFactory {

   public VolumeObserver create(Handler handler, Context context, VolumeRatioCalculator calculator, VolumeCallback listener) {
      return new VolumeObserver(handler, context, calculator, listener);
   }
}
