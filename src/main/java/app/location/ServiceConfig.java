package app.location;

/**
 * The service's part of a location configuration, passed to LocationService.setLocationConfig; nothing here reads it.
 */
public final class ServiceConfig {
}
