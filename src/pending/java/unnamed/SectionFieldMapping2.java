/*
 * A key that pairs a section with a field, where equality compares both parts by reference.
 */
package unnamed;

public final class SectionFieldMapping2 {
    public SectionKey section;
    public FieldKey field;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionFieldMapping2)) return false;
        SectionFieldMapping2 that = (SectionFieldMapping2) other;
        if (this.section != that.section) return false;
        if (this.field != that.field) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since equal pairs hold the same references. field may be null, but
        // section must not be, or hashCode throws NullPointerException.
        return (field == null ? 0 : field.hashCode()) + section.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
