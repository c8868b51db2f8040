package com.garrilix.mvvm.magic

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Switches child fragments in one container by menu id: a tab's fragment is made on its first
 * selection and hidden, not destroyed, when another tab is chosen.
 */
class NavHelper<T>(
    private val context: Context?,
    private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val listener: OnTabChangedListener<T>?
) {
    /**
     * Keyed by menu id; adding an id twice replaces the first tab.
     */
    private val tabs = SparseArray<Tab<T>>()
    private var currentTab: Tab<T>? = null

    fun add(menuId: Int, tab: Tab<T>): NavHelper<T> {
        tabs.put(menuId, tab)
        return this
    }

    /** Selects the tab of menuId; false when there is none. */
    fun performClickMenu(menuId: Int): Boolean {
        val tab = tabs.get(menuId) ?: return false
        val old = currentTab
        // Reselecting the current tab starts no transaction and calls no listener.
        if (old === tab) return true
        currentTab = tab
        val transaction = fragmentManager.beginTransaction()
        // Hidden, not removed, so the old tab keeps its fragment and its view state.
        old?.fragment?.let { transaction.hide(it) }
        val fragment = tab.fragment
        if (fragment == null) {
            // Needs a public no-argument constructor; otherwise newInstance throws.
            val created = tab.clx.newInstance() as Fragment
            tab.fragment = created
            // The class name is the tag, so two tabs of one class share a tag.
            transaction.add(containerId, created, tab.clx.name)
        } else {
            transaction.show(fragment)
        }
        // Does not throw after state is saved, but then the switch may be lost on restore.
        transaction.commitAllowingStateLoss()
        // The first selection has no previous tab and does not call the listener.
        if (old != null) {
            listener?.onTabChanged(tab, old)
        }
        return true
    }

    class Tab<T>(val clx: Class<*>, val extra: T) {
        var fragment: Fragment? = null
    }

    interface OnTabChangedListener<T> {
        fun onTabChanged(currentSelectedInfo: Tab<T>, lastSelectedInfo: Tab<T>)
    }
}
