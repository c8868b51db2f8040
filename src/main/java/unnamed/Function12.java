package unnamed;

/**
 * Marker type for a twelve-argument function returning R.
 */
@kotlin.Metadata
public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R> {
}
