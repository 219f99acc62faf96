package ai.onnxruntime;

import names.Maps;

/**
 * ONNX Runtime's OrtEnvironment under its own name, for the members that R8 renamed
 * (app/embed/MiniLmEmbedder.java). Every member is bodiless, so this declaration leaves the build
 * output and the real class loads.
 */
@Maps("ai.onnxruntime.OrtEnvironment")
public final class OrtEnvironment {
    private OrtEnvironment() {}

    /** getEnvironment(): the shared environment at WARNING level named "ort-java". */
    @Maps("getEnvironment")
    public static native OrtEnvironment b();

    public native OrtSession createSession(String path, OrtSession.SessionOptions options);
}
