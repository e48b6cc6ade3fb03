package unnamed

import java.nio.ByteBuffer

/**
 * TextNode2: a name the shrunk build gave several classes. Here, as the generated model class
 * (com.melvadex.ml) builds it, TensorFlow Lite's MetadataExtractor, which checks on construction that
 * the buffer holds a TensorFlow Lite model (the FlatBuffer file identifier "TFL3" at byte 4).
 */
class TextNode2(modelBuffer: ByteBuffer) {
    init {
        val identifier = if (modelBuffer.limit() < 8) "" else
            String(ByteArray(4) { modelBuffer.get(4 + it) }, Charsets.US_ASCII)
        require(identifier == "TFL3") { "The model is not a valid FlatBuffer buffer." }
    }
}
