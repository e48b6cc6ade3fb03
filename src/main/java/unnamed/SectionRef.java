/*
 * Pairs a Section with an int index as one immutable value.
 */
package unnamed;

public final class SectionRef {
    public final Section section;
    public final int index;

    public SectionRef(Section section, int index) {
        this.section = section;
        this.index = index;
    }
}
