package unnamed;

import androidx.annotation.RestrictTo;

public class Keyframe2<T> {
	/**
	 * The start value of this keyframe.
	 */
	private T start;

	/**
	 * The end value of this keyframe.
	 */
	private T end;

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public Keyframe2<T> setBounds(float permils, float permilleLength, T start, T end, float vel1, float vel2, float val) {
		this.start = start;
		this.end = end;
		return this;
	}
}
