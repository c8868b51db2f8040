// Stands in for JetpackMvvm's me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel: the parent of the
// app's view models (requestNoCheck runs on its viewModelScope).
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
