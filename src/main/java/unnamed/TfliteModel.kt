package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import org.tensorflow.lite.a as Interpreter

// TensorFlow Lite support-library classes as the generated model class (com.melvadex.ml) names
// them, with the fields the shrunk build made public.

/** A loaded model (support library's Model): its bytes and the interpreter over them. */
class TfliteModel(@JvmField val data: MappedByteBuffer, @JvmField val interpreter: Interpreter)

/** The options a model is opened with (support library's Model.Options): the default device, CPU. */
class ModelOptions

/** The interpreter's options (InterpreterApi.Options); -1 lets the runtime choose the threads. */
class InterpreterOptions {
    @JvmField var numThreads: Int = -1
}

/** A tensor's values in a direct buffer in native byte order (support library's TensorBuffer). */
abstract class TensorBuffer(shape: IntArray, typeSize: Int) {
    @JvmField val shape: IntArray = shape.copyOf()
    @JvmField val buffer: ByteBuffer =
        ByteBuffer.allocateDirect(shape.fold(1) { size, dim -> size * dim } * typeSize).order(ByteOrder.nativeOrder())
}

/** A float32 tensor of a fixed shape, which the interpreter writes an output into. */
class OutputTensorBuffer(shape: IntArray) : TensorBuffer(shape, 4)
