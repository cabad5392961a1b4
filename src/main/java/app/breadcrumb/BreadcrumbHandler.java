package app.breadcrumb;

/**
 * Handler for breadcrumbs events.
 */
public interface BreadcrumbHandler {

  /**
   * Receives one breadcrumb event as a string; the event format is set by the registrar that calls
   * it.
   */
  void handleBreadcrumb(String event);
}
