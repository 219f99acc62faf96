package ai.onnxruntime;

import names.Maps;

/**
 * ONNX Runtime's OrtEnvironment under its own name (app/embed/MiniLmEmbedder.java). createSession
 * throws the checked OrtException, which the app's calls do not declare. Every member is bodiless, so
 * this declaration leaves the build output and the real class loads.
 */
@Maps("ai.onnxruntime.OrtEnvironment")
public final class OrtEnvironment {
    private OrtEnvironment() {}

    /** getEnvironment(): the shared environment at WARNING level named "ort-java". */
    @Maps
    public static native OrtEnvironment getEnvironment();

    public native OrtSession createSession(String path, OrtSession.SessionOptions options);
}
