package ai.onnxruntime;

import java.util.Map;
import java.util.Set;

import names.Maps;

import onnx.OrtSessionResult;


/**
 * ONNX Runtime's OrtSession and its SessionOptions under their own names (app/embed/MiniLmEmbedder.java,
 * EmbedTask.java). Their members throw the checked OrtException, which the app's calls do not declare.
 * Every member is bodiless, so these declarations leave the build output and the real classes load.
 */
@Maps("ai.onnxruntime.OrtSession")
public class OrtSession implements AutoCloseable {
    OrtSession(OrtEnvironment env, String modelPath, OrtAllocator allocator, SessionOptions options) {}

    public native Set getInputNames();

    public native Set getOutputNames();

    @Maps
    public native OrtSessionResult run(Map inputs);

    public native void close();

    @Maps("ai.onnxruntime.OrtSession$SessionOptions")
    public static class SessionOptions implements AutoCloseable {
        public SessionOptions() {}

        @Maps
        public native void setIntraOpNumThreads(int threads);

        /** addNnapi(): the Android NNAPI execution provider; it throws where NNAPI is absent. */
        @Maps
        public native void addNnapi();

        public native void setExecutionMode(ExecutionMode mode);

        public native void setOptimizationLevel(OptLevel level);

        public native void close();

        @Maps("ai.onnxruntime.OrtSession$SessionOptions$OptLevel")
        public static final class OptLevel {
            private OptLevel(String name, int ordinal, int id) {}

            @Maps
            public static OptLevel ALL_OPT;
        }

        @Maps("ai.onnxruntime.OrtSession$SessionOptions$ExecutionMode")
        public static final class ExecutionMode {
            private ExecutionMode(String name, int ordinal, int id) {}

            @Maps
            public static ExecutionMode SEQUENTIAL;
        }
    }
}
