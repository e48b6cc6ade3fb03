/*
 * Casts the stored source to SourceHandler and wraps width, height and the collector in a
 * ResultTarget. It then submits a runnable carrying the source and that target, alongside one
 * carrying the collector. produce returns without waiting for either runnable.
 */
package unnamed;

public final class ResolverAdapter implements ValueProducer
{
	public final Object source;
	public final int width;
	public final int height;

	@Override
	public Object produce( final ResultCollector resultCollector )
	{
		final SourceHandler source = (SourceHandler)this.source;
		final ResultTarget result = new ResultTarget( this.width, this.height, resultCollector );
		source.submit( new SwitchRunnable( 27, source, result ), new
				DispatchRunnable3( resultCollector, 0 ) );
		return "";
	}

	public ResolverAdapter( final Object source, final int width, final int height )
	{
		this.source = source;
		this.width = width;
		this.height = height;
	}
}
