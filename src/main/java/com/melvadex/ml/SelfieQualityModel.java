/*
 * Loads a bundled .tflite model from the app's assets and runs it on one input tensor per call.
 * The constructor memory-maps the model asset and keeps the mapped buffer, with the object from
 * a.a, in a TfliteModel. Process then creates fresh Outputs sized through that object and passes
 * the input buffer and the output map to its c method. It returns the Outputs whose buffer was
 * handed over. Close closes the same object.
 */
package com.melvadex.ml;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.a;

import unnamed.ComposeHelpers;
import unnamed.InterpreterOptions;
import unnamed.ModelOptions;
import unnamed.OutputTensorBuffer;
import unnamed.TensorBuffer;
import unnamed.TextNode2;
import unnamed.TfliteModel;

public final class SelfieQualityModel {
    private final TfliteModel model;

    /**
     * Uses default ModelOptions; both factories throw IOException if the model asset cannot be
     * opened or mapped.
     */
    public static SelfieQualityModel newInstance(Context context) throws IOException {
        return new SelfieQualityModel(context, new ModelOptions());
    }

    public static SelfieQualityModel newInstance(Context context, ModelOptions modelOptions)
            throws IOException {
        return new SelfieQualityModel(context, modelOptions);
    }

    private SelfieQualityModel(Context context, ModelOptions modelOptions) throws IOException {
        ComposeHelpers.checkNotNull(context, "Context should not be null.");
        String modelName = "selfie_quality_model.tflite";
        MappedByteBuffer byteBuffer;
        // Try-with-resources closes the descriptor and stream once mapping is done. A mapped
        // buffer stays valid after its channel is closed.
        try (AssetFileDescriptor fileDescriptor = context.getAssets().openFd(modelName);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            // The asset can sit inside the APK at a nonzero offset, so only the region starting at
            // startOffset and spanning declaredLength is mapped, not the whole file.
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        }

        InterpreterOptions interpreterOptions = new InterpreterOptions();
        interpreterOptions.numThreads = 1;
        a interpreter = a.a(byteBuffer, interpreterOptions);
        this.model = new TfliteModel(byteBuffer, interpreter);
        new TextNode2(byteBuffer);
    }

    public class Outputs {
        private TensorBuffer outputFeature0;

        private Outputs(TfliteModel tfliteModel) {
            // The output buffer's shape comes from the int array obtained through the interpreter,
            // so it follows the model rather than a fixed size.
            int[] shape = tfliteModel.interpreter.b().a();
            this.outputFeature0 = new OutputTensorBuffer(shape);
        }

        public TensorBuffer getOutputFeature0AsTensorBuffer() {
            return this.outputFeature0;
        }

        private Map<Integer, Object> getBuffer() {
            Map<Integer, Object> outputs = new HashMap<>();
            // Key 0 is the only entry, matching the single output feature this class exposes.
            outputs.put(0, outputFeature0.buffer);
            return outputs;
        }
    }

    public Outputs process(TensorBuffer feature0) {
        // Each call builds a new Outputs, so a later call does not overwrite the buffer returned
        // by an earlier one.
        Outputs outputs = new Outputs(this.model);
        // The inputs are a one-element array holding only feature0's buffer.
        this.model.interpreter.c(new Object[]{feature0.buffer}, outputs.getBuffer());
        return outputs;
    }

    public void close() {
        this.model.interpreter.close();
    }
}
