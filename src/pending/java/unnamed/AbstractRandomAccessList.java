/*
 * Combines ProtobufBase with the RandomAccess marker and ProtobufListOps, adding no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends ProtobufBase implements RandomAccess, ProtobufListOps {
}
