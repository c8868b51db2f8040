package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Fragment with data binding: inflates layoutId() (or the layout of the binding its generic type
 * names), makes the view model, then calls initView, createObserver and initData; lazyLoadData
 * runs on the first resume of each view.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    /**
     * Whether lazyLoadData has run for the current view.
     */
    private var loaded = false

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reset for each new view, so a view rebuilt after the back stack loads its data again on
        // the next resume.
        loaded = false
        mDatabind = inflateBinding(this, layoutId(), inflater, container)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's owner, not the fragment, so binding observers stop when the view is destroyed
        // while the fragment lives on.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(0))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs once per view: later resumes of the same view skip lazyLoadData.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    /** True once the view is gone or the fragment has left its activity: late answers then do nothing. */
    fun isViewDestroyed(): Boolean = view == null || !isAdded || activity?.isFinishing != false

    /**
     * Every name below gives the same answer as isViewDestroyed.
     */
    val isDetachedOrDestroyed: Boolean get() = isViewDestroyed()
    fun isFragmentDestroy(): Boolean = isViewDestroyed()
    fun isFragmentDestroyed(): Boolean = isViewDestroyed()
    fun isHostGone(): Boolean = isViewDestroyed()
    fun isInvalid(): Boolean = isViewDestroyed()
    fun isHostInvalid(): Boolean = isViewDestroyed()
    fun isPageDestroyed(): Boolean = isViewDestroyed()
}
