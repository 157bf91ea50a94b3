package app.di;

// Holds the shared GsonConverterFactoryProvider instance.
public abstract class ProviderHolder {
  /**
   * The factory holds no state, so every create() call shares this one instance.
   */
  public static final GsonConverterFactoryProvider INSTANCE = new GsonConverterFactoryProvider();
}
