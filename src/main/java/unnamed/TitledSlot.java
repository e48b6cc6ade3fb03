/*
 * A SlotBase created from an int that also carries a mutable label.
 */
package unnamed;

public final class TitledSlot extends SlotBase implements LabeledSlot {
    public String label;

    public TitledSlot(int i) {
        super(i);
    }
}
