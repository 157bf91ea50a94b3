/*
 * Implementers supply a single void, no-argument unregister method.
 */
package app.registration;

public interface Unregisterable {
    void unregister();
}
