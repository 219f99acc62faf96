package app.llm

/** Shared app-wide helpers: the log tag generated text is logged under. */
object AppRepositories {
    @JvmStatic
    val logger: String = "PetLlm"
}
