package unnamed;

import java.util.List;

/**
 * Provides an Float result for a keyframe animation.
 */
public class FloatKeyframeAnimator extends BaseKeyframeAnimator<Float> {

  public FloatKeyframeAnimator(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  /**
   * Uses the linear progress, not the interpolated one.
   */
  public float getCurrentValue() {
    return computeValue(
        getCurrentKeyframe(),
        getLinearCurrentKeyframeProgress());
  }

  @Override
  Float getValueInternal(Keyframe<Float> keyframe, float keyframeProgress) {
    return computeValue(keyframe, keyframeProgress);
  }

  float computeValue(Keyframe<Float> keyframe, float keyframeProgress) {
    // Both ends are needed for interpolation, so a keyframe without them fails fast.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    ValueCallback callback = valueCallback;
    // A value callback overrides interpolation; a null result falls back to lerp.
    if (callback != null) {
      Float value = (Float) callback.getValue(keyframe.startFrame, keyframe.endFrame,
          keyframe.startValue, keyframe.endValue, keyframeProgress, getInterpolatedProgress(),
          getOverallProgress());
      if (value != null) {
        return value;
      }
    }
    // Linear: start 0, end 10, progress 0.25 gives 2.5.
    return MathUtils.lerp(keyframe.getStartValue(), keyframe.getEndValue(), keyframeProgress);
  }
}
