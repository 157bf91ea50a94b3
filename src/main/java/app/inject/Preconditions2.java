package app.inject;

import java.util.Objects;

/** Simple static checks for more readable exception messages. */
public abstract class Preconditions2 {
  /** Check a condition; throw {@link IllegalArgumentException} if false. */
  public static void checkArgument(boolean condition, String format, Object... args) {
    // The message is built only on failure, so passing arguments costs nothing on success.
    if (!condition) {
      throw new IllegalArgumentException(String.format(format, args));
    }
  }

  /**
   * Check for non-null; throw {@link NullPointerException} with the given message if null.
   */
  public static <T> T checkNotNull(T obj, String errorMessage) {
    if (obj == null) {
      throw new NullPointerException(errorMessage);
    }
    return obj;
  }

  /** Check for non-null, returning the given value. */
  @SuppressWarnings("AndroidJdkLibsChecker")
  public static <T> T checkNotNull(T obj) {
    // Throws NullPointerException with no message when obj is null.
    return Objects.requireNonNull(obj);
  }

  /** Check a condition; throw {@link IllegalStateException} if false. */
  public static void checkState(boolean condition, String format, Object... args) {
    // Use for object state, as opposed to checkArgument for caller input; a failure here throws
    // IllegalStateException.
    if (!condition) {
      throw new IllegalStateException(String.format(format, args));
    }
  }
}
