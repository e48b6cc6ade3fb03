/*
 * Abstract subclass of AffiliateScreens that adds no members of its own.
 */
package unnamed;

public abstract class BaseOperation extends AffiliateScreens
{
}
