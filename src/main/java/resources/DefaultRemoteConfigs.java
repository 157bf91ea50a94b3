package resources;

/**
 * The Remote Config defaults bundled with the app, registered before the first fetch.
 */
public abstract class DefaultRemoteConfigs {

    public static int remote_config_defaults = R.xml.remote_config_defaults;
}
