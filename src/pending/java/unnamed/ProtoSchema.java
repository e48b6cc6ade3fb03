/*
 * Declares the per-type operations a protobuf runtime needs on messages passed as Object:
 * creating, merging, parsing from a stream or byte range, sizing, writing, equality and making
 * immutable.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface ProtoSchema {
   void makeImmutable(Object message);

   boolean isInitialized(Object message);

   Object newInstance();

   void mergeFrom(Object target, Object source);

   void parseFrom(Object target, com.google.protobuf.d input, ExtensionSource extensions) throws InvalidProtocolBufferException;

   int getSerializedSize(com.google.protobuf.e message);

   int getSerializedSizeLite(com.google.protobuf.e message);

   void writeTo(Object message, WrapperHolder output) throws IOException;

   void mergeFromBytes(Object target, byte[] data, int offset, int limit, ParseState state) throws InvalidProtocolBufferException;

   boolean equalsMessage(com.google.protobuf.e message, Object other);
}
