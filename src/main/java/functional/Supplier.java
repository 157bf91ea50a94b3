/*
 * Untyped value source: get returns an Object and takes no input.
 */
package functional;

public interface Supplier {

   Object get();
}
