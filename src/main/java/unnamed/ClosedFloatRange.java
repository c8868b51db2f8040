package unnamed;

@kotlin.Metadata
final class ClosedFloatRange implements ClosedRange {
    private float start;
    private float endInclusive;

    @Override
    public boolean equals(Object obj) {
        // Any two empty ranges compare equal whatever their bounds, matching hashCode's constant
        // for empty ranges.
        return (obj instanceof ClosedFloatRange) && ((isEmpty() && ((ClosedFloatRange) obj).isEmpty()) || (this.start == ((ClosedFloatRange) obj).start && this.endInclusive == ((ClosedFloatRange) obj).endInclusive));
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (Float.valueOf(this.start).hashCode() * 31) + Float.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public boolean isEmpty() {
        // Written as a negation so a NaN bound also counts as empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }
}
