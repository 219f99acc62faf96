package app.llm

import java.util.logging.Logger

/**
 * App-wide holders. Only the logger is used so far: PostHogSupport.logCollapsedMessage reads it.
 */
object AppRepositories {
    val logger: Logger = Logger.getLogger("app.llm")
}
