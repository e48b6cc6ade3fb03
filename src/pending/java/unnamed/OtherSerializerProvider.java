/*
 * Returns the shared AccessCodeDataSerializer instance from every serializer() call.
 */
package unnamed;

public final class OtherSerializerProvider {
    public final Serializer serializer() {
        return AccessCodeDataSerializer.INSTANCE;
    }
}
