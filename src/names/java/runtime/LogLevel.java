package runtime;

import names.Maps;

/** ai.onnxruntime.OrtLoggingLevel. */
@Maps("ai.onnxruntime.OrtLoggingLevel")
public final class LogLevel {
    private LogLevel(String name, int ordinal, int value) {}

    @Maps
    public static LogLevel ORT_LOGGING_LEVEL_WARNING;
}
