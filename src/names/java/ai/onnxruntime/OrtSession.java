package ai.onnxruntime;

import java.util.Map;
import java.util.Set;

import names.Maps;

import runtime.SessionResult;

/**
 * ONNX Runtime's OrtSession and its SessionOptions under their own names, for the members that R8
 * renamed (app/embed/MiniLmEmbedder.java, EmbedTask.java). Every member is bodiless, so these
 * declarations leave the build output and the real classes load.
 */
@Maps("ai.onnxruntime.OrtSession")
public class OrtSession implements AutoCloseable {
    OrtSession(OrtEnvironment env, String modelPath, OrtAllocator allocator, SessionOptions options) {}

    public native Set getInputNames();

    public native Set getOutputNames();

    @Maps("run")
    public native SessionResult a(Map inputs);

    public native void close();

    @Maps("ai.onnxruntime.OrtSession$SessionOptions")
    public static class SessionOptions implements AutoCloseable {
        public SessionOptions() {}

        @Maps("setIntraOpNumThreads")
        public native void e(int threads);

        /** addNnapi(): the Android NNAPI execution provider; it throws where NNAPI is absent. */
        @Maps("addNnapi")
        public native void a();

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
