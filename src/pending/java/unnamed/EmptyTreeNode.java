/*
 * Settled link in a comparison chain. Each compare method ignores its arguments and returns this
 * same node, so later comparisons cannot change the outcome. result returns the value passed to
 * the constructor.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyTreeNode extends TreeNode
{
	public final int size;

	@Override
	public final TreeNode compareObjects( final Object left, final Object right, final Comparator comparator )
	{
		return this;
	}

	@Override
	public final TreeNode compareFalseFirst( final boolean left, final boolean right )
	{
		return this;
	}

	@Override
	public final TreeNode compareInts( final int left, final int right )
	{
		return this;
	}

	@Override
	public final TreeNode compareTrueFirst( final boolean left, final boolean right )
	{
		return this;
	}

	@Override
	public final int result()
	{
		return this.size;
	}

	public EmptyTreeNode( final int size )
	{
		this.size = size;
	}
}
