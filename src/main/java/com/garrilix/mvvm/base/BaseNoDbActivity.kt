package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity without data binding: sets layoutId() as the content view, makes the view model named
 * by the generic type, then calls initView.
 */
abstract class BaseNoDbActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set first so initView can find its views.
        setContentView(layoutId())
        mViewModel = ViewModelProvider(this).get(vmClass())
        initView(savedInstanceState)
    }

    /** True once the activity is finishing or destroyed: late callbacks then do nothing. */
    fun isActivityGone(): Boolean = isFinishing || isDestroyed

    /**
     * Reads only the direct superclass. A subclass of a concrete subclass has a plain Class there,
     * and the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun vmClass(): Class<VM> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
