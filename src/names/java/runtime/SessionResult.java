package runtime;

import ai.onnxruntime.OnnxValue;

import names.Maps;

/** ai.onnxruntime.OrtSession$Result: the outputs of one run, closed after use. */
@Maps("ai.onnxruntime.OrtSession$Result")
public class SessionResult implements AutoCloseable {
    private SessionResult(String[] names, OnnxValue[] values, boolean[] owned) {}

    public native OnnxValue get(int index);

    public native void close();
}
