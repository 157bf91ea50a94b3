package app.di;

// Holds the shared instance handed out by JsonConverterFactoryFactory.create().
public abstract class ConverterFactoryHolder {
    /**
     * Built once when the class loads. Every call to create() returns this same instance.
     */
    public static final JsonConverterFactoryFactory factory = new JsonConverterFactoryFactory();
}
