package ai.onnxruntime;

import java.nio.LongBuffer;

import names.Maps;

/**
 * ONNX Runtime's OnnxTensor under its own name, for the member that R8 renamed
 * (app/embed/EmbedTask.java). Every member is bodiless, so this declaration leaves the build
 * output and the real class loads.
 */
@Maps("ai.onnxruntime.OnnxTensor")
public class OnnxTensor {
    OnnxTensor(long handle, long allocatorHandle, TensorInfo info) {}

    public static native OnnxTensor createTensor(OrtEnvironment env, LongBuffer data, long[] shape);

    @Maps("getValue")
    public native Object b();

    public native void close();
}
