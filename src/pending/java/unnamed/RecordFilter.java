package unnamed;

public interface RecordFilter {
    boolean isEmpty();
    boolean accepts(BitmapSource record);
}
