package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * 为视图提供动画
 */
@kotlin.Metadata
public interface ViewAnimatorProvider {

    /**
     * Returns the animators to run for the given view.
     */
    Animator[] createAnimators(View view);

}
