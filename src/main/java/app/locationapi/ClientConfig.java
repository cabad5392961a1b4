package app.locationapi;

/**
 * The client's part of a location configuration, passed to LocationService.setLocationConfig;
 * nothing here reads it.
 */
public final class ClientConfig {
}
