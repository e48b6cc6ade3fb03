/*
 * Loadable chunk that streams a data range through a BundledExtractor and can resume after an
 * interruption. Each load call opens the range from readPosition and feeds the extractor until a
 * read stops asking for more or cancelLoad sets the flag. It then records how far it got and
 * closes the source.
 */
package unnamed;

import java.io.IOException;

public final class ExtractingLoadable extends LoadableChunk {
    public final BundledExtractor extractorHolder;
    public InputViewHolderAlt extractor;
    /**
     * Volatile so that a cancelLoad call from another thread is seen by the read loop on its next
     * check.
     */
    public volatile boolean loadCanceled;
    public long readPosition;

    public ExtractingLoadable(MediaDataSource dataSource, DataRange dataRange, androidx.media3.common.b format, int reason, Object data, BundledExtractor extractorHolder) {
        super(dataSource, dataRange, 2, format, reason, data, -9223372036854775807L, -9223372036854775807L);
        this.extractorHolder = extractorHolder;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        // The extractor is initialized only on the first attempt. A resumed load keeps the
        // extractor state it already has.
        if (this.readPosition == 0) {
            this.extractorHolder.init(this.extractor, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // The subrange starts at readPosition, so a retry skips bytes that were already
            // consumed.
            DataRange loadRange = this.dataSpec.subrange(this.readPosition);
            CountingDataSource source = this.dataSource;
            BufferedExtractorInput extractorInput = new BufferedExtractorInput(source, loadRange.position, source.open(loadRange));
            try {
                while (!this.loadCanceled) {
                    BundledExtractor holder = this.extractorHolder;
                    SeekPositionHolder positionHolder = BundledExtractor.POSITION_HOLDER;
                    int result = holder.extractor.read(extractorInput, positionHolder);
                    // A read result of 1 fails this state check and stops the load.
                    LayoutUtils.checkState(result != 1);
                    // only a result of 0 asks to keep reading
                    if (!(result == 0)) {
                        break;
                    }
                }
            } finally {
                // Runs even if a read throws, so the offset from the range start is kept for the
                // next load call.
                this.readPosition = extractorInput.position - this.dataSpec.position;
            }
        } finally {
            // The source is closed whether opening, reading or cancellation ended the load.
            FlowAwaiter.closeQuietly(this.dataSource);
        }
    }
}
