package app.pet;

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
        l3.i[] pairs = new l3.i[3];
        pairs[0] = new l3.i("listenMs", Long.valueOf(this.listenMs));
        pairs[1] = new l3.i("llmMs", Long.valueOf(this.llmMs));
        pairs[2] = new l3.i("ttsMs", Long.valueOf(this.ttsMs));
        m3.z_2.W(pairs);
    }
}
