/*
 * Base for values identified only by their concrete runtime class plus an integer key read from a
 * Logger4 at construction. equals and hashCode are final, so subclasses cannot add fields to
 * identity.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public abstract class KeyedValue2 {
    public final int key;

    public KeyedValue2(Logger4 logger4) {
        this.key = logger4.key;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof KeyedValue2)) {
            return false;
        }
        object = (KeyedValue2)object;
        // Requires the exact same runtime class, so two different subclasses with the same key are
        // unequal.
        if (!this.getClass().equals(((Object)object).getClass())) return false;
        if (((KeyedValue2)object).key != this.key) return false;
        if (!Objects.equal((Object)null, (Object)null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes class and key alongside fixed false, false and null entries; those constants are
        // the same for every instance, so only class and key separate hashes.
        Object[] objectArray = new Object[5];
        objectArray[0] = this.getClass();
        objectArray[1] = this.key;
        objectArray[2] = Boolean.FALSE;
        objectArray[3] = false;
        objectArray[4] = null;

        return Objects.hashCode((Object[])objectArray);
    }
}
