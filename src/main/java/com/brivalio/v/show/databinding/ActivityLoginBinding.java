/*
 * Binds activity_login's four TextViews (money, WeChat login, Alipay login and skip) as public
 * final fields that a screen reads directly. The concrete subclass fills them from its view array,
 * and the static inflate and bind methods build or attach a binding through ViewDataBinding with
 * DataBindingUtil's default component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

/**
 * Binding for activity_login: the new user's money, the WeChat and Alipay login buttons and skip.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final TextView tvAlipayLogin;

  @NonNull
  public final TextView tvSkip;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the four views arrive
   * already found, in the order the subclass reads them from its bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvWechatLogin, TextView tvAlipayLogin, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvWechatLogin = tvWechatLogin;
    this.tvAlipayLogin = tvAlipayLogin;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: the parent supplies layout parameters, and
    // attachToRoot decides whether the new view is also added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view to a window or parent
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_login rather than inflating a
    // new one; the layout id lets DataBindingUtil pick the binding class.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
