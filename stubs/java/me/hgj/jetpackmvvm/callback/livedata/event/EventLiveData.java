// Stands in for JetpackMvvm's me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData: a LiveData
// for events; an observer gets the values set after it starts observing, not one set before.
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observeEvents(activity, observer);
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observeEvents(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private void observeEvents(LifecycleOwner owner, Observer<? super T> observer) {
        // LiveData hands a new observer the value it already holds; that one is an old event.
        int seen = version;
        observe(owner, value -> {
            if (version > seen) {
                observer.onChanged(value);
            }
        });
    }
}
