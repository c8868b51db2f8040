/*
 * Declares int getters for drawing attribute ids such as size, color, gradient and angle; only the
 * unset id has a default.
 */
package unnamed;

public interface AttrIdSource {

  int getShadowSize();

  int getDashGap();

  int getUseLevel();

  int getSolidColor();

  int getWidth();

  int getHeight();

  int getGradientType();

  int getGradientRadius();

  int getCenterX();

  // 0 when the attribute is not set
  default int getUnsetId() {
    return 0;
  }

  int getCenterY();

  int getAngle();
}
