/*
 * An output buffer that forwards every timed-text query to a delegate shifted by offsetUs: lookups
 * subtract the offset from the requested time, and event times come back with it added. The
 * delegate must be set before any query, and clear drops it. kind records which constructor was
 * used and decides how release hands the buffer back.
 */
package unnamed;

import java.util.List;

public final class OffsetBuffer extends OutputBufferBase implements TimedTextSource {
    public final int kind;
    public long offsetUs;
    public TimedTextSource delegate;
    public Object owner;

    public OffsetBuffer() {
        super(1);
        this.kind = 0;
    }

    public OffsetBuffer(BufferReleaser releaser) {
        super(1);
        this.kind = 1;
        this.owner = releaser;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        TimedTextSource source = this.delegate;
        source.getClass();
        // For example, with offsetUs at 1000000, a query at 1500000 asks the delegate about
        // 500000.
        return source.getNextEventTimeIndex(timeUs - this.offsetUs);
    }

    @Override
    public final long getEventTime(int i) {
        TimedTextSource source = this.delegate;
        source.getClass();
        // A delegate event at 200000 with offsetUs 1000000 is reported as 1200000.
        return source.getEventTime(i) + this.offsetUs;
    }

    @Override
    public final List getCues(long timeUs) {
        TimedTextSource source = this.delegate;
        source.getClass();
        return source.getCues(timeUs - this.offsetUs);
    }

    @Override
    public final void clear() {
        super.clear();
        this.delegate = null;
    }

    @Override
    public final void release() {
        // Kind 0 expects owner to be a DecoderHolder whose decoder is a CueDecoder; the buffer is
        // cleared before it joins availableOutputBuffers, so it goes back without a delegate. Kind
        // 1 passes the buffer to the BufferReleaser given at construction.
        switch (this.kind) {
            case 0:
                DecoderHolder holder = (DecoderHolder) this.owner;
                holder.getClass();
                CueDecoder decoder = (CueDecoder) holder.decoder;
                decoder.getClass();
                clear();
                decoder.availableOutputBuffers.add(this);
                return;
            default:
                ((BufferReleaser) this.owner).releaseOutputBuffer(this);
                return;
        }
    }

    @Override
    public final int getEventTimeCount() {
        TimedTextSource source = this.delegate;
        source.getClass();
        return source.getEventTimeCount();
    }
}
