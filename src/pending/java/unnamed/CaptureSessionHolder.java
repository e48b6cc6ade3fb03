/*
 * Builds and keeps an InputViewHolder from a source, a sink and a config, passing the fixed value
 * 6.
 */
package unnamed;

public final class CaptureSessionHolder {
    public final InputViewHolder pipeline;

    public CaptureSessionHolder(InputSource source, InputSink sink, InputConfig config) {
        this.pipeline = new InputViewHolder(source, sink, config, 6);
    }
}
