/*
 * Edits list fields stored at a raw offset inside a message, reading and writing them through
 * UnsafeUtil. A frozen list, whose mutable flag is cleared, is never written in place; a larger
 * copy replaces it in the field.
 */
package unnamed;

import java.util.List;

public final class MessageListFieldSchema extends ListSchemaBase {
    @Override
    public final void makeImmutable(long offset, Object message) {
        ((BaseProtobufList) (ProtobufList) UnsafeUtil.MEMORY_ACCESSOR.getObject(offset, message)).mutable = false;
    }

    @Override
    public final void mergeList(androidx.datastore.preferences.protobuf.d message,
            androidx.datastore.preferences.protobuf.d other, long offset) {
        MemoryAccessor memoryAccessor = UnsafeUtil.MEMORY_ACCESSOR;
        ProtobufList list = (ProtobufList) memoryAccessor.getObject(offset, message);
        ProtobufList otherList = (ProtobufList) memoryAccessor.getObject(offset, other);
        int size = list.size();
        int otherSize = otherList.size();
        // Elements are appended only when both lists are non-empty. For example, sizes 2 and 3 on
        // a frozen list give a copy with capacity 5 that holds all five elements.
        if (size > 0 && otherSize > 0) {
            if (!((BaseProtobufList) list).mutable) {
                list = list.copyWithCapacity(otherSize + size);
            }
            list.addAll(otherList);
        }
        // When the target list is empty, the other message's list object itself is stored, so both
        // messages then reference one list.
        UnsafeUtil.putObject(message, offset, size > 0 ? list : otherList);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        ProtobufList list = (ProtobufList) UnsafeUtil.MEMORY_ACCESSOR.getObject(offset, message);
        if (!((BaseProtobufList) list).mutable) {
            int size = list.size();
            // The copy doubles the capacity, or uses 10 for an empty list: size 4 gives 8, and
            // size 0 gives 10.
            ProtobufList copy = list.copyWithCapacity(size == 0 ? 10 : size << 1);
            UnsafeUtil.putObject(message, offset, copy);
            return copy;
        }
        return list;
    }
}
