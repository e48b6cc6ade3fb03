/*
 * Returns the shared ChargeAuthorizationSerializer instance from every serializer() call.
 */
package unnamed;

public final class ModelSerializerProvider {
    public final Serializer serializer() {
        return ChargeAuthorizationSerializer.INSTANCE;
    }
}
