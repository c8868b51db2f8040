/*
 * Shows a draw-video feed from DPSdk whose quiz pages this fragment fills in, alongside right and
 * wrong counters held by ToolQuizViewModel. initData asks the view model for the counts, and
 * createObserver writes each new value into the binding's two shape texts. The feed widget is
 * created in onResume once the SDK reports success and is placed in groupFirst; its listener
 * tracks the current page and binds each quiz. A tap on an option shows the marks, reports the
 * result and launches NextQuizPageAfterDelay with the page shown at that moment.
 */
package com.garrilix.ttqs.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.MediaLayoutQuizBinding
import com.garrilix.ttqs.databinding.ToolFragmentQuizBinding
import com.garrilix.ttqs.viewmodel.ToolQuizViewModel
import kotlinx.coroutines.launch
import unnamed.ActivityUtils
import unnamed.DPWidgetFactory

/**
 * 答题: a draw-video feed with quiz pages. An answer is reported to the server, the right and
 * wrong counts shown are the server's, and the feed then moves on to the next page.
 */
class ToolQuizFragment : BaseDbFragment<ToolQuizViewModel, ToolFragmentQuizBinding>() {

    /**
     * Null until the SDK is ready and onResume builds it, and again after onDetach.
     */
    var drawWidget: IDPWidget? = null
    /**
     * Updated only by the widget's page-change callback; it stays 0 until the first change.
     */
    private var currentPage = 0

    fun getCurrentPage(): Int = currentPage

    /**
     * Nothing to set up here, because the feed is added later from onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and no
        // stale binding is written to.
        mViewModel.rightNum.observe(viewLifecycleOwner) {
            mDatabind.firstShapeText.text = getString(R.string.quiz_right_num, it)
        }
        mViewModel.wrongNum.observe(viewLifecycleOwner) {
            mDatabind.secondShapeText.text = getString(R.string.quiz_wrong_num, it)
        }
    }

    override fun initData() {
        // Fills both counters from the view model; the observers above show the result.
        mViewModel.requestQuizCount()
    }

    private fun initDrawWidget() {
        // hideClose(true, null) hides the widget's close control and gives it no listener.
        drawWidget = DPWidgetFactory.factory().createDrawWidget(
            DPWidgetDrawParams.obtain()
                .hideClose(true, null)
                .listener(object : IDPDrawListener() {
                    override fun onDPPageChange(position: Int) {
                        currentPage = position
                    }

                    // Inflated without attaching, since the widget adds the returned view to its
                    // container.
                    override fun onCreateQuizView(container: ViewGroup): View =
                        MediaLayoutQuizBinding.inflate(layoutInflater, container, false).root

                    override fun onQuizBindData(view: View, question: String, options: List<String>, answer: Int, position: Int) {
                        view.findViewById<TextView>(R.id.title).text = question
                        // Exactly two options are bound, so options needs at least two entries and
                        // answer must be 0 or 1 to index marks; options past the second are not
                        // shown.
                        val optionViews = listOf<TextView>(view.findViewById(R.id.quiz_option0), view.findViewById(R.id.quiz_option1))
                        val marks = listOf<ImageView>(view.findViewById(R.id.quiz_result_iv0), view.findViewById(R.id.quiz_result_iv1))
                        optionViews.forEachIndexed { index, option ->
                            option.text = options[index]
                            option.setOnClickListener {
                                // One answer per quiz: the marks show once it is given.
                                if (marks.any { it.isVisible }) return@setOnClickListener
                                // Example: with answer 1 and a tap on index 0, isRight is false;
                                // mark 1 gets the right-answer image and mark 0 the wrong one, and
                                // false is reported.
                                val isRight = index == answer
                                marks[answer].setImageResource(R.drawable.bg_2dc700_radius_15)
                                marks[answer].isVisible = true
                                if (!isRight) {
                                    marks[index].setImageResource(R.drawable.bg_f86549_radius_15)
                                    marks[index].isVisible = true
                                }
                                mViewModel.reportQuiz(isRight)
                                // The page is read at tap time, so a later page change does not
                                // alter the value passed. The coroutine runs in viewModelScope, so
                                // it lasts as long as the view model, not the view.
                                mViewModel.viewModelScope.launch(
                                    block = NextQuizPageAfterDelay(currentPage, this@ToolQuizFragment)
                                )
                            }
                        }
                    }
                })
        )
        // commitAllowingStateLoss lets this commit run from onResume even when state was already
        // saved, at the cost of the change not being restored.
        drawWidget?.let {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.groupFirst, it.fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The widget is made once, when the SDK is ready; until then each resume tries again.
        if (DPSdk.isInitSuccess() && drawWidget == null) {
            initDrawWidget()
        }
        // Reapplied on every resume, whether or not the widget was made.
        ActivityUtils.setStatusBarTranslucent(mActivity)
    }

    override fun onDetach() {
        super.onDetach()
        // Destroying and clearing the widget lets the next onResume, after a new attach, build it
        // again.
        drawWidget?.destroy()
        drawWidget = null
    }
}
