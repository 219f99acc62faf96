/*
 * Wraps a fixed pool of four threads made by a PersonaConfig factory, plus an untyped public tag
 * field.
 */
package app.concurrent;

import base.CoroutineUtils;

import threads.PersonaConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerPool extends CoroutineUtils {
  public final ExecutorService executor = Executors.newFixedThreadPool(4, new PersonaConfig());
  public Object tag;

  public WorkerPool() {
    super(15);
  }
}
