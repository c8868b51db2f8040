package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the path and opacity animations of a list of masks.
 */
public class MaskAnimationData {
  private final List<Mask> masks;
  private final List<BaseKeyframeAnimation<ShapeData, Path>> maskPaths;
  private final List<BaseKeyframeAnimation<Integer, Integer>> opacities;

  /**
   * Builds one path animation and one opacity animation per mask, at the same index as the mask in
   * the list.
   */
  public MaskAnimationData(List<Mask> masks) {
    this.masks = masks;
    maskPaths = new ArrayList<>(masks.size());
    opacities = new ArrayList<>(masks.size());
    for (int i = 0; i < masks.size(); i++) {
      maskPaths.add(masks.get(i).getMaskPath().createAnimation());
      opacities.add(masks.get(i).getOpacity().createAnimation());
    }
  }

  /**
   * The opacity animation of each mask.
   */
  public List<BaseKeyframeAnimation<Integer, Integer>> getOpacities() {
    return opacities;
  }

  public List<Mask> getMasks() {
    return masks;
  }

  /**
   * For each mask, the animation that controls the path of the mask.
   */
  public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskPaths() {
    return maskPaths;
  }
}
