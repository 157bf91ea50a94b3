/*
 * Holds the shared default GsonFactory, built when this class first initializes.
 */
package json.gson;

public abstract class GsonFactoryHolder {

   public static final GsonFactory defaultInstance = new GsonFactory();
}
