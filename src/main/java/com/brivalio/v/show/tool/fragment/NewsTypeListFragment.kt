package com.brivalio.v.show.tool.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brivalio.v.show.R

/**
 * One news tab of ToolMainFragment, for the news type [KEY] (the tab's key from the server).
 */
class NewsTypeListFragment : Fragment() {

    /**
     * Inflated unattached; the fragment manager adds it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_news_type_list, container, false)

    companion object {
        const val KEY = "key"

        fun newInstance(key: String?) = NewsTypeListFragment().apply {
            // The key travels in the arguments, so it survives recreation; a null key is stored as
            // null.
            arguments = Bundle().apply { putString(KEY, key) }
        }
    }
}
