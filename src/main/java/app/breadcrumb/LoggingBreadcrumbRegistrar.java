package app.breadcrumb;

import com.google.firebase.crashlytics.internal.Logger;

/**
 * No-op implementation of {@link BreadcrumbRegistrar}.
 *
 * It does not register the handler and only logs that it could not do so.
 */
public class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {

  /**
   * The handler is dropped, so it never receives any event; the only effect is one debug log line
   * per call.
   */
  @Override
  public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
    Logger.getLogger()
        .d(
            "Could not register handler for breadcrumbs events."
        );
  }
}
