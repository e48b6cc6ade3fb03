/*
 * Builds one shared CaptureSessionHolder in the static initializer from the STRING and MESSAGE
 * wire types and the shared EmptyMessage instance.
 */
package unnamed;

public abstract class FieldTypes {
    public static final CaptureSessionHolder stringMessageType;
    
    static {
        final StringWireType string = WireFieldType.STRING;
        final MessageWireType message = WireFieldType.MESSAGE;
        final EmptyMessage defaultValue = EmptyMessage.getInstance();
        stringMessageType = new CaptureSessionHolder(string, message, defaultValue);
    }
}
