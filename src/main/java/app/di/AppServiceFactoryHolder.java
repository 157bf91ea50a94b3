/*
 * Holds the single AppServiceFactory that AppServiceFactory.create returns.
 */
package app.di;

public abstract class AppServiceFactoryHolder {
    public static final AppServiceFactory instance = new AppServiceFactory();
}
