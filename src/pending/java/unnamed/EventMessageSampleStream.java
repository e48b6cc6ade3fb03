/*
 * Serves a track's event messages as samples, one per read. Each message is encoded with a
 * MediaHelper and stamped with its presentation time. sampleIndex is the read cursor into
 * sampleTimesUs: skipData moves it forward, and updateTrack re-aligns it when the track data is
 * replaced. A seek stored in pendingSeekUs is resolved by the next updateTrack. A read returns the
 * format first if it has not been sent yet or flag bit 2 is set, unless the stream is already
 * finished.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class EventMessageSampleStream implements MediaSampleSource {
    public EventTrackData trackData;
    public final MediaHelper eventMessageEncoder;
    public final androidx.media3.common.b format;
    public long pendingSeekUs;
    public boolean eos;
    public long[] sampleTimesUs;
    public boolean formatSent;
    public int sampleIndex;

    public EventMessageSampleStream(EventTrackData eventTrackData, androidx.media3.common.b format, boolean appendable) {
        this.format = format;
        this.trackData = eventTrackData;
        this.eventMessageEncoder = new MediaHelper(23);
        // -9223372036854775807L is the unset-time value used throughout, so no seek is pending
        // yet.
        this.pendingSeekUs = -9223372036854775807L;
        this.sampleTimesUs = eventTrackData.presentationTimesUs;
        updateTrack(eventTrackData, appendable);
    }

    @Override
    public final void maybeThrowError() {
    }

    public final void updateTrack(EventTrackData eventTrackData, boolean appendable) {
        int i = this.sampleIndex;
        long unsetTime = -9223372036854775807L;
        // This is the time of the last sample handed out, or unset if none has been. It is used to
        // place the cursor again after the times array changes.
        long lastTimeUs = i == 0 ? -9223372036854775807L : this.sampleTimesUs[i - 1];
        this.eos = appendable;
        this.trackData = eventTrackData;
        long[] timesUs = eventTrackData.presentationTimesUs;
        this.sampleTimesUs = timesUs;
        long seekUs = this.pendingSeekUs;
        if (seekUs != -9223372036854775807L) {
            // A pending seek is resolved against the new times with binarySearchCeil. It stays
            // pending only when eos is set and the search lands past the last sample, so a later
            // update that brings more samples can place it.
            this.sampleIndex = BuildConstants.binarySearchCeil(timesUs, seekUs, true);
            if (this.eos && this.sampleIndex == this.sampleTimesUs.length) {
                unsetTime = seekUs;
            }
            this.pendingSeekUs = unsetTime;
            return;
        }
        if (lastTimeUs != -9223372036854775807L) {
            // Without a seek, the cursor is found again from the last served time within the new
            // array.
            this.sampleIndex = BuildConstants.binarySearchCeil(timesUs, lastTimeUs, false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int skipData(long positionUs) {
        // The cursor never moves backward. For example, with the cursor at 3, a ceiling index of 1
        // skips 0 samples and a ceiling index of 7 skips 4.
        int newSampleIndex = Math.max(this.sampleIndex, BuildConstants.binarySearchCeil(this.sampleTimesUs, positionUs, true));
        int skipped = newSampleIndex - this.sampleIndex;
        this.sampleIndex = newSampleIndex;
        return skipped;
    }

    @Override
    public final int readData(MediaHelper formatHolder, SampleBuffer buffer, int readFlags) {
        int index = this.sampleIndex;
        boolean atEnd = index == this.sampleTimesUs.length;
        // Only a finished stream, where every sample has been read and eos is false, drops to the
        // end branch below.
        if (!(atEnd && !this.eos)) {
            if (((readFlags & 2) != 0) || !this.formatSent) {
                formatHolder.format = this.format;
                this.formatSent = true;
                return -5;
            } else if (atEnd) {
                return -3;
            } else {
                // With flag bit 1 set, the sample is read without advancing the cursor.
                if ((readFlags & 1) == 0) {
                    this.sampleIndex = index + 1;
                }
                // With flag bit 4 set, the payload is left out, but the time and flags are still
                // written.
                if ((readFlags & 4) == 0) {
                    EventTrackData eventTrackData = this.trackData;
                    EventMessage eventmessage = eventTrackData.events[index];
                    byte[] encoded = this.eventMessageEncoder.encode(eventmessage);
                    buffer.ensureCapacity(encoded.length);
                    buffer.data.put(encoded);
                }
                buffer.timeUs = this.sampleTimesUs[index];
                buffer.flags = 1;
                return -4;
            }
        }
        // Reached once all samples are read and eos is false.
        buffer.flags = 4;
        return -4;
    }
}
