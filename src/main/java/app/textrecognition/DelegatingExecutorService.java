/*
 * Implements ExecutorService by casting itself to ExecutorServiceWrapper and passing each call,
 * with its arguments unchanged, to that wrapper's executorService field. It returns the delegate's
 * result and lets the delegate's exceptions propagate. An instance that is not an
 * ExecutorServiceWrapper throws ClassCastException on every call. A null executorService makes
 * every call throw NullPointerException.
 */
package app.textrecognition;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Forwards every call to the executor held by {@link ExecutorServiceWrapper}. */
public abstract class DelegatingExecutorService extends ForwardingObject
    implements ExecutorService {

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit)
      throws InterruptedException {
    return ((ExecutorServiceWrapper) this).executorService.awaitTermination(timeout, unit);
  }

  /**
   * execute is the only non-final method here, so a subclass can override it. Calls to submit
   * still go straight to the delegate and bypass that override.
   */
  @Override
  public void execute(Runnable runnable) {
    ((ExecutorServiceWrapper) this).executorService.execute(runnable);
  }

  @Override
  public final List invokeAll(Collection tasks) throws InterruptedException {
    return ((ExecutorServiceWrapper) this).executorService.invokeAll(tasks);
  }

  @Override
  public final Object invokeAny(Collection tasks)
      throws InterruptedException, ExecutionException {
    return ((ExecutorServiceWrapper) this).executorService.invokeAny(tasks);
  }

  @Override
  public final boolean isShutdown() {
    return ((ExecutorServiceWrapper) this).executorService.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return ((ExecutorServiceWrapper) this).executorService.isTerminated();
  }

  @Override
  public final void shutdown() {
    ((ExecutorServiceWrapper) this).executorService.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    return ((ExecutorServiceWrapper) this).executorService.shutdownNow();
  }

  /**
   * Returns the delegate's Future; by the ExecutorService contract, its get yields null when the
   * runnable completes normally.
   */
  @Override
  public final Future submit(Runnable task) {
    return ((ExecutorServiceWrapper) this).executorService.submit(task);
  }

  /**
   * The timeout bounds the whole invokeAll call. Under the ExecutorService contract, tasks still
   * unfinished at the deadline are cancelled.
   */
  @Override
  public final List invokeAll(
      Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
    return ((ExecutorServiceWrapper) this).executorService.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final Object invokeAny(
      Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return ((ExecutorServiceWrapper) this).executorService.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final Future submit(Runnable task, Object result) {
    return ((ExecutorServiceWrapper) this).executorService.submit(task, result);
  }

  @Override
  public final Future submit(Callable task) {
    return ((ExecutorServiceWrapper) this).executorService.submit(task);
  }
}
