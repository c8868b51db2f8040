/*
 * Declares the typed handle for the fragment_draw_video layout: public final references to its
 * views, plus two bindable variables, a HomeDrawVideoViewModel and a HomeDrawVideoFragment used as
 * the click target. The static inflate and bind methods get an instance through ViewDataBinding,
 * which builds the concrete subclass and passes its constructor the views it located. Callers then
 * supply the view model and the fragment through the abstract setters, and both variables stay
 * null until those setters run.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 * The two setters are abstract; the subclass stores the value, records which variable changed and
 * schedules the view refresh.
 */
public abstract class FragmentDrawVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addAnimContentLay;

  @NonNull
  public final FrameLayout addAnimLay;

  @NonNull
  public final TextView addBtnTv;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final ImageView addYbImageIv;

  @NonNull
  public final TextView addYuanBaoBBtnTv;

  @NonNull
  public final FrameLayout animRedLay;

  @NonNull
  public final FrameLayout animYbLay;

  @NonNull
  public final FrameLayout balanceBtnTv;

  @NonNull
  public final TextView bottomBtnTv;

  /**
   * A DMTextureView widget; no value is bound to it, so code that uses it drives it directly
   * through this field.
   */
  @NonNull
  public final DMTextureView dmView;

  @NonNull
  public final TextView flagTxTv;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references, so the
   * sign-in views can be shown or hidden together.
   */
  @NonNull
  public final Group gpSignIn;

  @NonNull
  public final AppCompatImageView ivSignIn;

  @NonNull
  public final FrameLayout redPacketTxLay;

  @NonNull
  public final ShapeTextView stvBadgeSignIn;

  @NonNull
  public final TextView tipsBtnTv;

  @NonNull
  public final LottieAnimationView txClickLav;

  @NonNull
  public final TextView yuanBaoCountTv;

  @NonNull
  public final FrameLayout ybTxLay;

  /**
   * Source of the LiveData values the subclass shows; it is set through setViewModel, which also
   * triggers a rebind.
   */
  @Bindable
  protected HomeDrawVideoViewModel viewModel;

  /**
   * Target of the three click callbacks; it is read when a view is tapped, so while it is null,
   * taps do nothing.
   */
  @Bindable
  protected HomeDrawVideoFragment click;

  /**
   * Receives views in the order the subclass pulls them from its bindings array; only the
   * arguments that have a field of the same name are stored.
   */
  protected FragmentDrawVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addAnimContentLay, FrameLayout addAnimLay, TextView addBtnTv,
      ImageView addImageIv, ImageView addYbImageIv, TextView addYuanBaoBBtnTv,
      FrameLayout animRedLay, FrameLayout animYbLay, FrameLayout balanceBtnTv,
      TextView bottomBtnTv, DMTextureView dmView, FrameLayout drawVideoLay, TextView flagTxTv,
      Group gpSignIn, AppCompatImageView ivSignIn, FrameLayout redPacketTxLay,
      ShapeTextView stvBadgeSignIn, TextView tipsBtnTv, TextView tipsTextTv,
      LottieAnimationView txClickLav, View vLineOne,
      View vLineTwo, TextView yuanBaoCountTv, FrameLayout ybTxLay) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 11, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnimContentLay = addAnimContentLay;
    this.addAnimLay = addAnimLay;
    this.addBtnTv = addBtnTv;
    this.addImageIv = addImageIv;
    this.addYbImageIv = addYbImageIv;
    this.addYuanBaoBBtnTv = addYuanBaoBBtnTv;
    this.animRedLay = animRedLay;
    this.animYbLay = animYbLay;
    this.balanceBtnTv = balanceBtnTv;
    this.bottomBtnTv = bottomBtnTv;
    this.dmView = dmView;
    this.flagTxTv = flagTxTv;
    this.gpSignIn = gpSignIn;
    this.ivSignIn = ivSignIn;
    this.redPacketTxLay = redPacketTxLay;
    this.stvBadgeSignIn = stvBadgeSignIn;
    this.tipsBtnTv = tipsBtnTv;
    this.txClickLav = txClickLav;
    this.yuanBaoCountTv = yuanBaoCountTv;
    this.ybTxLay = ybTxLay;
  }

  /**
   * setVariable in the subclass maps BR.vm to this setter.
   */
  public abstract void setViewModel(@Nullable HomeDrawVideoViewModel viewModel);

  /**
   * The variable id is BR.click while the setter is named setFragment, so generic code reaches it
   * through setVariable with BR.click.
   */
  public abstract void setFragment(@Nullable HomeDrawVideoFragment click);

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_draw_video and casts the result; the cast holds because that
   * layout's binding class is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDrawVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_draw_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDrawVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_draw_video, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, such as one set by setContentView; the view must be the
   * root of fragment_draw_video.
   */
  public static FragmentDrawVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind overload with this layout's id, then casts the
    // result.
    return (FragmentDrawVideoBinding)bind(component, view, R.layout.fragment_draw_video);
  }
}
