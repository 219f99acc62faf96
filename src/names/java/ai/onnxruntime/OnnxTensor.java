package ai.onnxruntime;

import java.nio.LongBuffer;

import names.Maps;

/**
 * ONNX Runtime's OnnxTensor under its own name (app/embed/EmbedTask.java). Its members throw the
 * checked OrtException, which the app's calls do not declare, so they go through this declaration.
 * Every member is bodiless, so this declaration leaves the build output and the real class loads.
 */
@Maps("ai.onnxruntime.OnnxTensor")
public class OnnxTensor {
    OnnxTensor(long handle, long allocatorHandle, TensorInfo info) {}

    public static native OnnxTensor createTensor(OrtEnvironment env, LongBuffer data, long[] shape);

    @Maps
    public native Object getValue();

    public native void close();
}
