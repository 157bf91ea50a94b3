/*
 * Turns a volume level into a ratio from 0 to 1: 7 of 15 gives about 0.467, nonpositive input
 * gives 0, and results above 1 are clamped to 1.
 */
package volume;

public final class VolumeRatioCalculator {

   public float computeRatio(int volume, int maxVolume) {
      if (maxVolume > 0 && volume > 0) {
         float ratio = (float) volume / (float) maxVolume;
         return ratio > 1.0F ? 1.0F : ratio;
      } else {
         return 0.0F;
      }
   }
}
