/*
 * Final view model with no members of its own; it only inherits BaseViewModel.
 */
package com.garrilix.splash.viewmodel;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public final class HomeSplashViewModel extends BaseViewModel {
}
