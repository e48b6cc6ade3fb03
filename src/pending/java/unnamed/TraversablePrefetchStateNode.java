package unnamed;

public interface TraversablePrefetchStateNode extends Flow {
    Object getValue();
}
