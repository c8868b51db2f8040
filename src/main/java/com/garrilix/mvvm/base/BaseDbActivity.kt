package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Activity with data binding: inflates layoutId() (or the layout of the binding its generic type
 * names), makes the view model, then calls initView and createObserver.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With layoutId() at 0 the layout comes from the static inflate of the binding class named
        // as the second type argument.
        mDatabind = inflateBinding(this, layoutId(), layoutInflater, null)
        // Lets LiveData used in binding expressions update the views only while this activity is
        // started.
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        // The provider hands back the same view model after a configuration change; the class
        // comes from the first type argument.
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(0))
        // Runs only after mViewModel is set, so initView may use it.
        initView(savedInstanceState)
        createObserver()
    }
}
