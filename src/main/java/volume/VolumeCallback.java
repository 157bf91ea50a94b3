/*
 * Notified with a volume ratio whenever the observed level changes.
 */
package volume;

public interface VolumeCallback {

   void onVolumeChanged(float ratio);
}
