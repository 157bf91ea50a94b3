package app.inject;

/** Cast helper. */
public abstract class Casts {

  /** Casts the given object to the caller's expected type without a check. */
  public static <T> T unsafeCast(Object object) {
    // A wrong type fails later with ClassCastException where the result is used, not here.
    return (T) object;
  }
}
