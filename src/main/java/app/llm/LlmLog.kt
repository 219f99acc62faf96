package app.llm

/** The log tag that generated text is logged under. */
object LlmLog {
    @JvmStatic
    val tag: String = "PetLlm"
}
