package unnamed;

import kotlin.Function;
import kotlin.Metadata;

@Metadata
public interface BinaryInvoker<P1, P2, R> extends Function<R> {
   R invoke(P1 first, P2 second);
}
