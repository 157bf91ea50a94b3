/*
 * Supplies a new VolumeRatioCalculator on every create call.
 */
package volume;

public final class VolumeRatioProvider {

   public VolumeRatioCalculator create() {
      return new VolumeRatioCalculator();
   }
}
