package runtime;

import names.Maps;

/** ai.onnxruntime.OrtException. */
@Maps("ai.onnxruntime.OrtException")
public class InferenceException extends Exception {
    private InferenceException(String message) {
        super(message);
    }
}
