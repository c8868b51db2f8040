/*
 * Flies a copy of an image from its on-screen spot to a target view along a parabola, as an
 * overlay inside a FrameLayout. A new ImageView showing the source drawable is added to
 * mainContainer over the source. A ValueAnimator then moves it for the given seconds, and the copy
 * is removed when the animation ends. Positions come from window coordinates, so all three views
 * must already be laid out.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FlyAnimationHelper {


	public static final void startFlyAnimation(final ImageView view, final View container, final Context context, final FrameLayout mainContainer, final float seconds) {
		final ImageView iconImageView = new ImageView(context);//创建一个ImageView对象
		//设置要飞出的View的布局参数
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
		iconImageView.setImageDrawable(view.getDrawable());
		final int[] containerLocation = new int[2];
		mainContainer.getLocationInWindow(containerLocation);
		int[] fromLocation = new int[2];//存储起点的座标
		view.getLocationInWindow(fromLocation);
		int[] toLocation = new int[2];//存储终点的坐标
		container.getLocationInWindow(toLocation);

		// The source's window position minus mainContainer's own position and padding places the
		// copy exactly over the source.
		layoutParams.leftMargin = fromLocation[0] - containerLocation[0] - mainContainer.getPaddingLeft();
		layoutParams.topMargin = fromLocation[1] - containerLocation[1] - mainContainer.getPaddingTop();
		mainContainer.addView(iconImageView, layoutParams);

		/**
		 * 计算水平方向上的速度和距离
		 * s = v * t    s = b - a - iconImageView.getWidth() /2
		 * 为何要减去 iconImageView.getWidth() /2 ，是因为iconImageView左上角的座标和中心点的座标并不一样，所以需要减去差值
		 * 才能完成计算
		 */
		final float horizontalSpeed = (toLocation[0] - fromLocation[0] + container.getWidth() / 2 - view.getWidth() / 2) / seconds;

		/**
		 * 计算竖直方向的距离
		 */
		final int verticalDistance = (toLocation[1] - fromLocation[1]);
		//计算竖直方向的加速度g
		//给水平方向的速度正负定向
		final float gravity = ((horizontalSpeed > 0 ? (verticalDistance + horizontalSpeed * seconds) : (verticalDistance - horizontalSpeed * seconds)) / seconds / seconds) * 2;

		// The horizontal speed lines up the two centres: from x 100 to 500, with target width 200,
		// image width 100 and 0.5 s, it is (500 − 100 + 100 − 50) / 0.5 = 900 px/s; seconds is a
		// divisor, so it must be nonzero.
		final ValueAnimator animator = new ValueAnimator();
		animator.setDuration((long) (seconds * 1000));
		// This is only a placeholder value; the evaluator ignores start and end and works from
		// fraction alone.
		animator.setObjectValues(new PointF(0, 0));
		animator.setEvaluator(new TypeEvaluator<PointF>() {
			@Override
			public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
				//fraction 0-1
				PointF point = new PointF();
				point.x = horizontalSpeed * (fraction * seconds);
				if (horizontalSpeed > 0) {
					// Both branches give y = g·t²/2 − |v|·t, because gravity was built from |v|.
					// The copy starts moving up at |v| and ends at the top-edge distance d. With T
					// 0.5, d 300 and v 900, g is 6000 and the final y is 750 − 450 = 300.
					point.y = gravity * (fraction * seconds) * (fraction * seconds) / 2 - fraction * seconds * horizontalSpeed;
				} else {
					point.y = gravity * (fraction * seconds) * (fraction * seconds) / 2 + fraction * seconds * horizontalSpeed;
				}
				return point;
			}
		});
		animator.start();
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				PointF point = (PointF) animation.getAnimatedValue();
				// Translation is an offset from the starting margins, so the point (0, 0) is the
				// source position.
				iconImageView.setTranslationX(point.x);
				iconImageView.setTranslationY(point.y);
			}
		});
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mainContainer.removeView(iconImageView);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}
}
