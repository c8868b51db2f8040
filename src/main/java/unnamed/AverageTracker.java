package unnamed;

/**
 * Accumulates a running sum and count of values, halving both before the count overflows.
 */
public class AverageTracker {
  private float total;
  private int count;

  public void add(float value) {
    total += value;
    count++;

    // Halving both keeps the ratio close while keeping the count below the int maximum.
    if (count == Integer.MAX_VALUE) {
      total /= 2f;
      count /= 2;
    }
  }

}
