/*
 * Holds one lazily created Dispatcher, each with its own WorkerPool, plus a static TaskRunner
 * built with 1; getInstance rechecks the volatile field under the class lock so concurrent first
 * calls construct only one.
 */
package app.concurrent;

import base.CoroutineUtils;

import tasks.TaskRunner;

public final class Dispatcher extends CoroutineUtils {
  public static volatile Dispatcher instance;
  public final WorkerPool workerPool;
  public static final TaskRunner ioThreadExecutor = new TaskRunner(1);

  public Dispatcher() {
    super(15);
    workerPool = new WorkerPool();
  }

  /** Returns the shared instance, creating it on first use. */
  public static Dispatcher getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (Dispatcher.class) {
      if (instance == null) {
        instance = new Dispatcher();
      }
    }
    return instance;
  }
}
