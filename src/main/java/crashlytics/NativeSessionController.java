/*
 * Declares a contract for checking crash data per session and preparing a native session from its
 * id, generator name, start time in seconds and a settings provider.
 */
package crashlytics;

import settings.OAuthTokenRepositoryCompanion;

public interface NativeSessionController {
  boolean hasCrashDataForCurrentSession();

  boolean hasCrashDataForSession(String sessionId);

  ActivityResultDialog getSessionFileProvider(String sessionId);

  void prepareNativeSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      OAuthTokenRepositoryCompanion settingsFileProvider);
}
