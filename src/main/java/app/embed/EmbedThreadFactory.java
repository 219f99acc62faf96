package app.embed;

import java.util.concurrent.ThreadFactory;

/** The embedder's single worker thread: named, and a daemon so it never holds the process up. */
public final class EmbedThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "minilm-embed");
        thread.setDaemon(true);
        return thread;
    }
}
