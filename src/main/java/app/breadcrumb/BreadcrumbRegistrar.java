package app.breadcrumb;

/**
 * Source that breadcrumb handlers can be registered with.
 */
public interface BreadcrumbRegistrar {

  /**
   * Register the given {@link BreadcrumbHandler} to be notified with breadcrumb events.
   *
   * @param handler the handler to be invoked on breadcrumb events.
   */
  void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
