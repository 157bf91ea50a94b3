package com.dradalia.talsaro;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

/**
 * What a device has and Robolectric's starts without, for the app's start (MyApp.onCreate), named
 * in robolectric.properties: an ANDROID_ID (DeviceInfo.getDeviceId), media that plays
 * (RingtonePlayer sets its ringtone as the call component is built), and Play services (the splash
 * checks them before it logs in).
 */
public final class TestDevice {
  private TestDevice() {}

  @Implements(Settings.Secure.class)
  public static class Secure extends ShadowSettings.ShadowSecure {
    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
      String value = ShadowSettings.ShadowSecure.getString(resolver, name);
      return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "5e7a1c0ffee0d00d" : value;
    }
  }

  @Implements(android.media.MediaPlayer.class)
  public static class MediaPlayer extends ShadowMediaPlayer {
    @Override
    public void doSetDataSource(DataSource source) {
      if (getMediaInfo(source) == null) addMediaInfo(source, new MediaInfo());
      super.doSetDataSource(source);
    }
  }

  @Implements(GoogleApiAvailability.class)
  public static class PlayServices {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
      return ConnectionResult.SUCCESS;
    }
  }
}
