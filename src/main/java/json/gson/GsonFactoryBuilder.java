/*
 * Collects the read-leniency flag and builds a new GsonFactory carrying it; setReadLeniency
 * returns the builder so calls can be chained.
 */
package json.gson;

public final class GsonFactoryBuilder {

   public boolean readLeniency;

   public GsonFactory build() {
      GsonFactory factory = new GsonFactory(0);
      factory.readLeniency = this.readLeniency;
      return factory;
   }

   public GsonFactoryBuilder setReadLeniency(boolean readLeniency) {
      this.readLeniency = readLeniency;
      return this;
   }
}
