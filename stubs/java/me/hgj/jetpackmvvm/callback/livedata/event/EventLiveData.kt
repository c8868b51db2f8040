// Stands in for JetpackMvvm's me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData: a LiveData
// for events; an observer gets the values set after it starts observing, not one set before.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeEvents(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeEvents(fragment.viewLifecycleOwner, observer)
    }

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    private fun observeEvents(owner: LifecycleOwner, observer: Observer<in T>) {
        // LiveData hands a new observer the value it already holds; that one is an old event.
        val seen = version
        observe(owner) {
            if (version > seen) {
                observer.onChanged(it)
            }
        }
    }
}
