package executors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import names.Maps;

/** Guava's ListeningExecutorService. */
@Maps("com.google.common.util.concurrent.ListeningExecutorService")
public interface FutureExecutor extends ExecutorService {
    <T> ListenableFuture<T> submit(Callable<T> task);
}
