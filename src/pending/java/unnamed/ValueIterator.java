/*
 * Iterator over a MapHolder2: when kind is 1 it yields the current entry's type field, and any
 * other kind defers to MapIteratorBase.next.
 */
package unnamed;

public final class ValueIterator extends MapIteratorBase {
    public final int kind;

    public ValueIterator(MapHolder2 holder, int kind) {
        super(holder);
        this.kind = kind;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 1:
                return currentEntry().type;
            default:
                return super.next();
        }
    }
}
