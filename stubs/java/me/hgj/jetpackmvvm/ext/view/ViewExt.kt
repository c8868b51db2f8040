// Stands in for JetpackMvvm's me.hgj.jetpackmvvm.ext.view helpers the app calls.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
