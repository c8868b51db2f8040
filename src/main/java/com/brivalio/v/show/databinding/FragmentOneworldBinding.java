/*
 * Declares typed handles to the views of the fragment_oneworld layout and two bindable variables,
 * a view model and a fragment. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory passes the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete subclass. That subclass hands the views to the
 * protected constructor and implements setVm and setClick.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.YuanbaoRecycerView;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.OneDayWorldFragment;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOneworldBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setVm. It may be null, and then the three bound text views
   * receive null text.
   */
  @Bindable
  protected OneDayWorldViewModel viewModel;

  /**
   * Holds the fragment that the click listeners call. The listeners read it on each click, so it
   * may be null or be replaced at any time.
   */
  @Bindable
  protected OneDayWorldFragment fragment;

  @NonNull
  public final FrameLayout addAnimContentLay;

  @NonNull
  public final FrameLayout addAnimLay;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final ImageView addYbImageIv;

  @NonNull
  public final TextView yuanbaoText;

  @NonNull
  public final FrameLayout animRedLay;

  @NonNull
  public final FrameLayout animYbLay;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView oneworldLeftYuanbaoStr2;

  @NonNull
  public final TextView redText;

  @NonNull
  public final TextView oneworldMoneyTop;

  @NonNull
  public final TextView oneworldMoneyTop2;

  @NonNull
  public final YuanbaoRecycerView recyclerView;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final TextView oneworldRightProgressText;

  /** The yuanbao chest's upper and lower figures (oneworld_right_progress, oneworld_right_nums). */
  @NonNull
  public final TextView ybMaxTv;

  @NonNull
  public final TextView ybMinTv;

  @NonNull
  public final NestedScrollView oneworldScroll;

  @NonNull
  public final View topBar;

  @NonNull
  public final StripeProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the views in the order it reads them from its bindings array.
   * _localFieldCount tells the base class how many observable slots the subclass tracks, three for
   * this layout.
   */
  protected FragmentOneworldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addAnimContentLay, FrameLayout addAnimLay, TextView moneyText,
      ImageView addImageIv, ImageView addYbImageIv, TextView yuanbaoText,
      FrameLayout animRedLay, FrameLayout animYbLay, ImageView imageView,
      ImageView oneworldLeftYuanbao, View oneworldLeftYuanbao1, TextView amountText,
      TextView oneworldLeftYuanbaostr1, TextView oneworldLeftYuanbaoStr2, TextView redText,
      TextView oneworldMoneyTop, TextView oneworldMoneyTop2, YuanbaoRecycerView recyclerView,
      ImageView oneworldRed, ImageView oneworldRed2, TextView claimText,
      ImageView oneworldRightImg, TextView oneworldRightNums, TextView oneworldRightProgress,
      TextView oneworldRightProgressText, NestedScrollView oneworldScroll, View topBar,
      RelativeLayout oneworldTopReceicelayout, RelativeLayout oneworldTopReceicelayout2,
      StripeProgressBar progressBar, SmartRefreshLayout refreshLayout, TextView tipsTextTv) {
    // Records the root and the slot count with ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnimContentLay = addAnimContentLay;
    this.addAnimLay = addAnimLay;
    this.moneyText = moneyText;
    this.addImageIv = addImageIv;
    this.addYbImageIv = addYbImageIv;
    this.yuanbaoText = yuanbaoText;
    this.animRedLay = animRedLay;
    this.animYbLay = animYbLay;
    this.amountText = amountText;
    this.oneworldLeftYuanbaoStr2 = oneworldLeftYuanbaoStr2;
    this.redText = redText;
    this.oneworldMoneyTop = oneworldMoneyTop;
    this.oneworldMoneyTop2 = oneworldMoneyTop2;
    this.recyclerView = recyclerView;
    this.claimText = claimText;
    this.oneworldRightProgressText = oneworldRightProgressText;
    this.ybMaxTv = oneworldRightProgress;
    this.ybMinTv = oneworldRightNums;
    this.oneworldScroll = oneworldScroll;
    this.topBar = topBar;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the text views pick up the model's
   * LiveData values on the next pass.
   */
  public abstract void setVm(@Nullable OneDayWorldViewModel viewModel);

  /**
   * The subclass stores the fragment. The listeners look it up on each click, so a new fragment
   * takes effect without any listener being set again.
   */
  public abstract void setClick(@Nullable OneDayWorldFragment fragment);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class registered for
    // fragment_oneworld, which is then returned as this type.
    return ViewDataBinding.<FragmentOneworldBinding>inflateInternal(inflater, R.layout.fragment_oneworld, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters until it is
   * attached.
   */
  @NonNull
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneworldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneworldBinding>inflateInternal(inflater, R.layout.fragment_oneworld, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_oneworld instead of inflating a new one. The view
   * must come from that layout, because the binding class is chosen by the layout id.
   */
  public static FragmentOneworldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneworldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the class mapped to fragment_oneworld.
    return (FragmentOneworldBinding)bind(component, view, R.layout.fragment_oneworld);
  }
}
