package app.pet;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Listen, LLM and TTS durations in milliseconds; each starts at -1.
 */
public final class TimingMetrics {

	/**
	 * -1 marks a timing that was never recorded. It stays -1 in logTimings until it is set.
	 */
	public long listenMs = -1;
	public long llmMs = -1;
	public long ttsMs = -1;

	/** Collects the three timings into a map, which is not used further. */
	public final void logTimings() {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("listenMs", Long.valueOf(this.listenMs));
        pairs[1] = new Pair("llmMs", Long.valueOf(this.llmMs));
        pairs[2] = new Pair("ttsMs", Long.valueOf(this.ttsMs));
        MapsKt.mapOf(pairs);
    }
}
