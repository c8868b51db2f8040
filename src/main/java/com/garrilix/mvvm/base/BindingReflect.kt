package com.garrilix.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/** The class given as the n-th type argument of the nearest generic superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(n: Int): Class<T> {
    var type = javaClass.genericSuperclass
    // Climbs past non-generic subclasses. Where no generic superclass exists the walk reaches
    // null, and the cast throws.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    // The argument must be a plain class; a type variable or a parameterized type fails the cast.
    return type.actualTypeArguments[n] as Class<T>
}

/** Inflates layoutId, or, where a screen gives none, the layout of the binding class its generic type names. */
@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewDataBinding> inflateBinding(
    owner: Any, layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?
): DB = if (layoutId != 0) {
    // Not attached here; the caller attaches the root through setContentView or by returning it
    // from onCreateView.
    DataBindingUtil.inflate(inflater, layoutId, parent, false)
} else {
    // Index 1 is the binding type. Its inflate is static, so invoke gets a null receiver.
    owner.typeArgument<DB>(1)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as DB
}
