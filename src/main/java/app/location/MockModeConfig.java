package app.location;

/**
 * The mock mode settings passed to LocationService.setMockModeLegacy; nothing here reads them.
 */
public final class MockModeConfig {
}
