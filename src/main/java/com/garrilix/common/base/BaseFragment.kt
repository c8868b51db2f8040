package com.garrilix.common.base

import androidx.fragment.app.Fragment

/** A plain fragment: isInvalid() tells late callbacks that the page is gone; onVisible() runs on each resume. */
abstract class BaseFragment : Fragment() {

    /**
     * A null activity also counts as invalid: activity?.isFinishing is then null, and null !=
     * false.
     */
    fun isInvalid(): Boolean = view == null || !isAdded || activity?.isFinishing != false

    open fun onVisible() {}

    override fun onResume() {
        super.onResume()
        onVisible()
    }
}
