/*
 * Holds two FunctionReferenceHolder constants built once at class load, wrapping the
 * MinIntFunction and SecondarySpecFunction singletons.
 */
package unnamed;

public abstract class AlignmentLines {
    public static final FunctionReferenceHolder primarySpec = new FunctionReferenceHolder(MinIntFunction.INSTANCE);
    public static final FunctionReferenceHolder secondarySpec = new FunctionReferenceHolder(SecondarySpecFunction.INSTANCE);
}
