/*
 * Matcher over one map entry that compares keys by identity. matches is true only for the exact
 * key object, and valueFor returns the entry's value for that key and throws for any other.
 */
package unnamed;

public final class SingleEntryMatcher extends LayoutUtils
{
    public MapEntry entry;

    @Override
    public final boolean matches( final LambdaHolder key )
    {
        return key == entry.getKey();
    }

    @Override
    public final Object valueFor( final LambdaHolder key )
    {
        if( key == this.entry.getKey() )
            return this.entry.getValue();
        else
        {
            AppUtilsKt.throwIllegalStateException( "Check failed." );
            throw null;
        }
    }
}
