/*
 * Parses Ogg page headers from a BufferedExtractorInput using peekFully. readPageHeader fills the
 * header type, granule position, segment count, header size, per-segment sizes and total payload
 * size. It returns false, or throws when quiet is false, on short or malformed input.
 * skipToPageHeader scans one byte at a time for the capture pattern, up to an optional limit. The
 * fields and the scratch reader are reused on every call, so one instance handles one parse at a
 * time.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public int headerSize;
    public int headerType;
    public int pageSegmentCount;
    public long granulePosition;
    public int payloadSize;
    /**
     * The segment count comes from an unsigned byte and so is at most 255, which means this array
     * always fits it.
     */
    public final int[] pageSegmentSizes = new int[255];
    public final BitReader scratch = new BitReader(255);

    public final boolean readPageHeader(BufferedExtractorInput input, boolean quiet) throws IOException {
        // Clearing the fields first means no values from a previous page survive a failed call. A
        // late failure can still leave this page's headerType and granulePosition set.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        BitReader bitReader = this.scratch;
        // 27 is the size of the fixed part of a page header, read before the segment table.
        bitReader.reset(27);
        byte[] headerBytes = bitReader.data;
        boolean headerRead = false;
        try {
            // With quiet true, end of input produces false instead of an exception.
            headerRead = input.peekFully(headerBytes, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
        }
        // 1332176723 is the "OggS" capture pattern
        if (!headerRead || bitReader.readUnsignedInt() != 1332176723) {
            return false;
        }
        // The version byte must be 0. Other values give false in quiet mode and throw otherwise.
        if (bitReader.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.c("unsupported bit stream revision");
        }
        this.headerType = bitReader.readUnsignedByte();
        this.granulePosition = bitReader.readLittleEndianLong();
        // Reads past the three 32-bit little-endian fields that follow the granule position; their
        // values are not kept.
        bitReader.readLittleEndianUnsignedInt();
        bitReader.readLittleEndianUnsignedInt();
        bitReader.readLittleEndianUnsignedInt();
        int segmentCount = bitReader.readUnsignedByte();
        this.pageSegmentCount = segmentCount;
        // For example, 3 segments give a header of 27 + 3 = 30 bytes.
        this.headerSize = segmentCount + 27;
        // The scratch buffer is reused to hold the segment table.
        bitReader.reset(segmentCount);
        byte[] segmentBytes = bitReader.data;
        boolean segmentsRead = false;
        try {
            segmentsRead = input.peekFully(segmentBytes, 0, this.pageSegmentCount, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
        }
        if (!segmentsRead) {
            return false;
        }
        for (int i = 0; i < this.pageSegmentCount; i++) {
            int segmentSize = bitReader.readUnsignedByte();
            this.pageSegmentSizes[i] = segmentSize;
            // For example, segment sizes 255, 255 and 10 give a payloadSize of 520.
            this.payloadSize += segmentSize;
        }
        return true;
    }

    public final boolean skipToPageHeader(BufferedExtractorInput input, long limit) throws IOException {
        // Precondition: no peeked bytes are pending, so peeks start at the current read position.
        LayoutUtils.checkArgument(input.position == input.getPeekPosition());
        BitReader bitReader = this.scratch;
        bitReader.reset(4);
        while (true) {
            // Stops once a 4-byte pattern could no longer end before limit; -1 means there is no
            // limit.
            if (limit != -1 && input.position + 4 >= limit) {
                break;
            }
            boolean peeked = false;
            try {
                peeked = input.peekFully(bitReader.data, 0, 4, true);
            } catch (EOFException e) {
                // a partial pattern at the end of input counts as not found
            }
            if (!peeked) {
                break;
            }
            bitReader.setPosition(0);
            if (bitReader.readUnsignedInt() == 1332176723) {
                // Only peeked bytes are dropped, so the input sits at the start of the pattern for
                // readPageHeader to parse.
                input.peekBufferPosition = 0;
                return true;
            }
            // Advances one byte at a time so that a pattern at any offset is found.
            input.skipFully(1);
        }
        // When nothing is found, skips ahead to limit or to the end of input, so that region is
        // not searched again.
        while (true) {
            if (limit != -1 && input.position >= limit) {
                break;
            }
            if (input.skip(1) == -1) {
                break;
            }
        }
        return false;
    }
}
