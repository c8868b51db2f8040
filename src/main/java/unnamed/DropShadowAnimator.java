package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Turns animated drop-shadow values into a Paint shadow layer; any sub-animation change marks it
 * dirty and is forwarded to the listener.
 */
public class DropShadowAnimator implements ValueAnimation.Listener {

  private final ValueAnimation.Listener listener;
  private final ValueAnimation<Integer, Integer> color;
  private final ValueAnimation<Float, Float> opacity;
  private final ValueAnimation<Float, Float> direction;
  private final ValueAnimation<Float, Float> distance;
  private final ValueAnimation<Float, Float> radius;

  public DropShadowAnimator(ValueAnimation.Listener listener, BaseLayer layer,
      DropShadowEffectData data) {
    this.listener = listener;

    this.color = data.getColor().createAnimation();
    color.addUpdateListener(this);
    // Each animation is registered with the layer and listens back to this class, so a frame
    // change reaches onValueChanged.
    layer.addAnimation(this.color);

    this.opacity = data.getOpacity().createAnimation();
    opacity.addUpdateListener(this);
    layer.addAnimation(this.opacity);

    this.direction = data.getDirection().createAnimation();
    direction.addUpdateListener(this);
    layer.addAnimation(this.direction);

    this.distance = data.getDistance().createAnimation();
    distance.addUpdateListener(this);
    layer.addAnimation(this.distance);

    this.radius = data.getRadius().createAnimation();
    radius.addUpdateListener(this);
    layer.addAnimation(this.radius);
  }

  public void setOpacity(@Nullable ValueCallback<Float> callback) {
    if (callback == null) {
      opacity.setValueCallback(null);
      return;
    }
    // A null callback is passed through as is; otherwise results are rescaled, and a null result
    // stays null.
    opacity.setValueCallback(new ValueCallback<Float>() {
      @Override
      @Nullable
      public Float getValue(Keyframe2<Float> frame) {
        Float opacity = callback.getValue(frame);
        if (opacity == null) {
          return null;
        }
        // percent opacity to the 0..255 alpha range
        return opacity * (255f / 100f);
      }
    });
  }

  public void setDirection(@Nullable ValueCallback<Float> callback) {
    direction.setValueCallback(callback);
  }

  public void setColor(@Nullable ValueCallback<Integer> callback) {
    color.setValueCallback(callback);
  }

  /**
   * Starts true so the first applyShadow always sets the paint.
   */
  private boolean dirty = true;

  public void applyShadow(Paint paint) {
    // Skips the paint update when no animation changed since the last call, so a fresh Paint is
    // not updated while clean.
    if (!dirty) {
      return;
    }
    dirty = false;
    // Degrees to radians; 0 degrees gives dx 0 and dy equal to -distance, so the shadow is offset
    // upward.
    double radians = 0.017453292519943295d * direction.getValue();
    float distance = this.distance.getValue();
    float dx = (float) Math.sin(radians) * distance;
    float dy = (float) Math.cos(radians + 3.141592653589793d) * distance;
    int shadowColor = color.getValue();
    // Opacity was already scaled to 0..255; 50 percent gives 127.5, rounded to 128.
    shadowColor = Color.argb(Math.round(opacity.getValue()), Color.red(shadowColor),
        Color.green(shadowColor), Color.blue(shadowColor));
    paint.setShadowLayer(radius.getValue(), dx, dy, shadowColor);
  }

  public void setRadius(@Nullable ValueCallback<Float> callback) {
    radius.setValueCallback(callback);
  }

  @Override
  public void onValueChanged() {
    // Must be set before notifying, so a redraw triggered by the listener sees the new values.
    dirty = true;
    listener.onValueChanged();
  }

  public void setDistance(@Nullable ValueCallback<Float> callback) {
    distance.setValueCallback(callback);
  }
}
