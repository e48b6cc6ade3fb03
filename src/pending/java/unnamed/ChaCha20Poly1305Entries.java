/*
 * Builds four static registry entries for the ChaCha20Poly1305 key type when the class loads: the
 * key class, the type URL, the primitive class and a key template.
 */
package unnamed;

public abstract class ChaCha20Poly1305Entries {

    public static final KeyClassEntry keyTypeEntry;
    public static final TypeUrlEntry typeUrlEntry;
    public static final PrimitiveEntry primitiveEntry;
    public static final KeyTemplateEntry keyTemplateEntry;

    static {
        // One TypeUrl object is shared by the type URL entry and the key template entry, so both
        // refer to the same converted value.
        TypeUrl typeUrl = KeyRegistry.toTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        keyTypeEntry = new KeyClassEntry(ChaCha20Poly1305KeyType.class);
        typeUrlEntry = new TypeUrlEntry(typeUrl);
        primitiveEntry = new PrimitiveEntry(ChaCha20Poly1305Primitive.class);
        ConfigurableHandler configurableHandler = new ConfigurableHandler(29);
        keyTemplateEntry = new KeyTemplateEntry(typeUrl, configurableHandler);
    }
}
