/*
 * Composite MessageFactory backed by an ordered array of factories. supports is true when any
 * member supports a type. factoryFor delegates to the earliest member in array order that supports
 * it. The factories array must be assigned before either method runs.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {
    public MessageFactory[] factories;

    // Returns the result of the first factory that supports the type
    @Override
    public final MessageSchema factoryFor(Class type) {
        MessageFactory[] factories = this.factories;
        int n = factories.length;
        for (int i = 0; i < n; ++i) {
            MessageFactory factory = factories[i];
            if (!factory.supports(type)) continue;
            return factory.factoryFor(type);
        }
        // Reached when the array is empty or no member supports the type.
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }

    @Override
    public final boolean supports(Class clazz) {
        // Stops at the first match, so later factories are not asked.
        for (MessageFactory factory : this.factories) {
            if (!factory.supports(clazz)) continue;
            return true;
        }
        return false;
    }
}
