/*
 * Opens one fragment in a new activity by handing over the fragment object itself. start stores
 * the fragment in a static map under a counter key and puts that key in the intent. onCreate takes
 * the fragment out of the map and places it in a FrameLayout. startFragment and launch simply call
 * start.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.common.R

/**
 * The app's host for one fragment: start / startFragment / launch open it with the fragment, and
 * the optional Bundle becomes the fragment's arguments.
 */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.replace_fragment_container }
        setContentView(container)
        // The entry is removed as it is read, so each fragment is placed once. A missing key, with
        // -1 as its default, gives null.
        val fragment = pending.remove(intent.getIntExtra(KEY, -1))
        // When the activity is recreated with saved state, the fragment manager restores the
        // fragment itself, so only a first launch adds it. A first launch with no stored fragment
        // closes the page.
        if (savedInstanceState == null && fragment != null) {
            // commitNow runs the replace right away instead of queueing it.
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        } else if (savedInstanceState == null) {
            finish()
        }
    }

    companion object {
        private const val KEY = "fragment_key"
        private val pending = HashMap<Int, Fragment>()
        private var next = 0

        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, activity: Activity?, bundle: Bundle? = null) {
            // With a null activity nothing happens, and the fragment is neither stored nor given
            // its arguments.
            if (activity == null) return
            if (bundle != null) fragment.arguments = bundle
            // Each call takes the current counter as its key and then increments it, so keys count
            // up from 0.
            val key = next++
            pending[key] = fragment
            activity.startActivity(Intent(activity, BaseReplaceFragmentActivity::class.java).putExtra(KEY, key))
        }

        @JvmStatic
        @JvmOverloads
        fun startFragment(fragment: Fragment, activity: Activity?, bundle: Bundle? = null) = start(fragment, activity, bundle)

        @JvmStatic
        @JvmOverloads
        fun launch(fragment: Fragment, activity: Activity?, bundle: Bundle? = null) = start(fragment, activity, bundle)
    }
}
