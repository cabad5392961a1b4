package remoteconfig;

/**
 * Settings of the remote configuration client, applied through RemoteConfigHolder.
 */
public final class RemoteConfigSettings {
}
