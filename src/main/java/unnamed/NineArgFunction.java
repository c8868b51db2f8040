package unnamed;

/**
 * Marker type for a function of nine arguments returning R.
 */
@kotlin.Metadata
public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {
}
