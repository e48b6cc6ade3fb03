/*
 * Wraps an object in an implementation chosen by SDK level: ObjectWrapperApi31Impl on API 31 and
 * above, ObjectWrapperImpl below. equals, hashCode and toString are all delegated to that
 * implementation.
 */
package unnamed;

import android.os.Build;

public final class WrappedObject {
    public final ObjectWrapperImpl impl;

    public WrappedObject(ObjectWrapperImpl impl) {
        this.impl = impl;
    }

    public static WrappedObject wrap(Object object) {
        // A null input gives a null result rather than a wrapper, so callers must handle null.
        if (object == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return new WrappedObject(new ObjectWrapperApi31Impl(object));
        }
        return new WrappedObject(new ObjectWrapperImpl(object));
    }

    @Override
    public final boolean equals(Object object) {
        // Equality compares the wrapped implementations. Any non-WrappedObject, including null, is
        // unequal.
        if (!(object instanceof WrappedObject)) return false;
        ObjectWrapperImpl other = ((WrappedObject)object).impl;
        return this.impl.equals((Object)other);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
