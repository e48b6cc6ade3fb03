/*
 * One Parcelable.Creator serving eleven parcelable kinds chosen by the type tag given at
 * construction. Tags 0 to 9 pick specific metadata classes, and any other value reads a
 * VisionImageMetadataParcel field by field through SafeParcelReader. createFromParcel and newArray
 * use the same tag-to-class mapping, so each instance must carry the tag of the class it is
 * registered for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.vorbis.VorbisComment;

import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Both longs are read in order, so the writer must have written them in that same
                // order.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 1:
                return new androidx.media3.extractor.metadata.scte35.TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 2:
                // From here to case 9, each constructor reads its own fields from the parcel.
                return new com.google.android.exoplayer2.metadata.id3.UrlLinkFrame(parcel);
            case 3:
                return new androidx.media3.extractor.metadata.id3.UrlLinkFrame(parcel);
            case 4:
                return new VorbisComment(parcel);
            case 5:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel);
            case 6:
                return new com.google.android.exoplayer2.metadata.vorbis.VorbisComment(parcel);
            case 7:
                return new androidx.media3.extractor.metadata.flac.VorbisComment(parcel);
            case 8:
                return new com.google.android.exoplayer2.container.XmpData(parcel);
            case 9:
                return new androidx.media3.container.XmpData(parcel);
            default:
                // validateObjectHeader returns the parcel position where this object ends. The
                // loop reads field headers until it reaches that position.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel keep these zero defaults.
                int i = 0;
                long j = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    // Field ids 1, 2 and 3 fill the first three int arguments, 4 the long and 5
                    // the last int. Any other id is skipped. A repeated id overwrites the earlier
                    // value.
                    if (fieldId == 1) {
                        i4 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 2) {
                        i3 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 3) {
                        i2 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 4) {
                        j = SafeParcelReader.readLong(parcel, readHeader);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        i = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                // Fails if reading did not stop exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new VisionImageMetadataParcel(i4, i3, i2, j, i);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new TimeSignalCommand[i];
            case 1:
                return new androidx.media3.extractor.metadata.scte35.TimeSignalCommand[i];
            case 2:
                return new com.google.android.exoplayer2.metadata.id3.UrlLinkFrame[i];
            case 3:
                return new androidx.media3.extractor.metadata.id3.UrlLinkFrame[i];
            case 4:
                return new VorbisComment[i];
            case 5:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment[i];
            case 6:
                return new com.google.android.exoplayer2.metadata.vorbis.VorbisComment[i];
            case 7:
                return new androidx.media3.extractor.metadata.flac.VorbisComment[i];
            case 8:
                return new com.google.android.exoplayer2.container.XmpData[i];
            case 9:
                return new androidx.media3.container.XmpData[i];
            default:
                return new VisionImageMetadataParcel[i];
        }
    }
}
