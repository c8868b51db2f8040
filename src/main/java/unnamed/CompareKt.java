package unnamed;

@kotlin.Metadata
public final class CompareKt extends ComparisonsBase {
  /**
   * Delegates to ComparableUtils; the wildcard bound lets mixed Comparable types compile.
   */
  public static <T extends Comparable<?>> int compare(T a, T b) {
    return ComparableUtils.compare(a, b);
  }
}
