package unnamed;

@kotlin.Metadata
public final class CompareKt {
  /**
   * Delegates to the standard library's compareValues; the wildcard bound lets mixed Comparable types compile.
   */
  public static <T extends Comparable<?>> int compare(T a, T b) {
    return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
  }
}
