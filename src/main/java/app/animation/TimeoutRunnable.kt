package app.animation

/** A timeout task posted to a Handler (SpeechRecognizerStep's 30 s watchdog). */
fun interface TimeoutRunnable : Runnable
