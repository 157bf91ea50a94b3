package app.inject;

/** Marker interface. */
public interface Injectable {
}
