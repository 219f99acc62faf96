package onnx;

import ai.onnxruntime.OnnxValue;

import names.Maps;

/** ai.onnxruntime.OrtSession$Result: the outputs of one run, closed after use. */
@Maps("ai.onnxruntime.OrtSession$Result")
public class OrtSessionResult implements AutoCloseable {
    private OrtSessionResult(String[] names, OnnxValue[] values, boolean[] owned) {}

    public native OnnxValue get(int index);

    public native void close();
}
