package app.textrecognition;

import app.location.DirectExecutor;

import java.util.concurrent.Executor;

/** Supplies {@link DirectExecutor#INSTANCE} as an {@link Executor}. */
public abstract class DirectExecutors {

  /**
   * Every call returns the same shared instance, never a new executor.
   */
  public static Executor directExecutor() {
    return DirectExecutor.INSTANCE;
  }
}
