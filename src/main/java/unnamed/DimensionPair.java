/*
 * Final subclass that passes both ints unchanged to the IntSizeBase constructor.
 */
package unnamed;

public final class DimensionPair extends IntSizeBase {
    public DimensionPair(int first, int second) {
        super(first, second);
    }
}
