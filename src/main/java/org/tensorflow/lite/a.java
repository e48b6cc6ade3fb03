package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.InterpreterOptions;

/**
 * The shrunk build's name for TensorFlow Lite's {@link InterpreterApi}, as the generated model class
 * (com.melvadex.ml.SelfieQualityModel) calls it: a(model, options) is InterpreterApi.create, b() the
 * model's first output tensor (its a() the tensor's shape), c(inputs, outputs)
 * runForMultipleInputsOutputs. It runs the served library's interpreter.
 */
public final class a implements AutoCloseable {
    private final InterpreterApi interpreter;

    private a(InterpreterApi interpreter) {
        this.interpreter = interpreter;
    }

    public static a a(ByteBuffer model, InterpreterOptions options) {
        return new a(InterpreterApi.create(model, new InterpreterApi.Options().setNumThreads(options.numThreads)));
    }

    public OutputTensor b() {
        return new OutputTensor(interpreter.getOutputTensor(0));
    }

    public void c(Object[] inputs, Map<Integer, Object> outputs) {
        interpreter.runForMultipleInputsOutputs(inputs, outputs);
    }

    @Override
    public void close() {
        interpreter.close();
    }

    /** One of the interpreter's output tensors; a() is its shape. */
    public static final class OutputTensor {
        private final Tensor tensor;

        OutputTensor(Tensor tensor) {
            this.tensor = tensor;
        }

        public int[] a() {
            return tensor.shape();
        }
    }
}
