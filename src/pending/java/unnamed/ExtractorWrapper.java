/*
 * Extractor decorator that passes sniff, read and release straight to the wrapped extractor but
 * interposes its own output. init wraps the given ExtractorOutput, together with
 * timestampAdjuster, in an InputViewHolder and gives that holder to the inner extractor. seek
 * flushes the output of each track bundle the holder keeps, then seeks the inner extractor.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

public final class ExtractorWrapper implements Extractor
{
    public final Extractor extractor;

    public final SubtitleDecoderFactory timestampAdjuster;

    public InputViewHolder output;

    public ExtractorWrapper( final Extractor extractor, final SubtitleDecoderFactory timestampAdjuster )
    {
        this.extractor = extractor;
        this.timestampAdjuster = timestampAdjuster;
    }

    @Override
    public final Extractor getUnderlying()
    {
        return extractor;
    }

    @Override
    public final boolean sniff( final ExtractorInput input )
    {
        return extractor.sniff( input );
    }

    @Override
    public final int read( final ExtractorInput input, final PositionHolder seekPosition )
            throws IOException
    {
        return extractor.read( input, seekPosition );
    }

    @Override
    public final void seek( final long position, final long timeUs )
    {
        int i = 0;
        InputViewHolder currentOutput = output;
        // Before init there is no holder, and seek only forwards to the inner extractor.
        if( currentOutput != null )
        {
            // tertiary must hold a SparseArray of TrackBundle; bundles whose output is still null
            // are skipped.
            SparseArray bundles = (SparseArray)currentOutput.tertiary;

            while( i < bundles.size() )
            {
                TrackOutput trackOutput = ( (TrackBundle)bundles.valueAt( i ) ).output;
                if( trackOutput != null )
                    trackOutput.flush();

                ++i;
            }
        }

        extractor.seek( position, timeUs );
    }

    @Override
    public final void init( final ExtractorOutput output )
    {
        this.output = new InputViewHolder( output, timestampAdjuster );
        extractor.init( this.output );
    }

    @Override
    public final void release()
    {
        extractor.release();
    }
}
