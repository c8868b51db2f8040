/*
 * Overrides show so that, instead of displaying itself, it builds and shows an XPopup confirm
 * popup with the given title, empty content and button texts, and the dialog_exit_to_retain
 * layout. Confirming calls onConfirm.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

@SuppressLint("ViewConstructor")
class ExitToRetainDialog(context: FragmentActivity, private val title: String, private val confirmCallback: () -> Unit,
) : CenterPopupView(context){

    override fun show(): BasePopupView {
        return XPopup.Builder(context)
            .asConfirm(title,"","","", {
                onConfirm()
            }, null, false, R.layout.dialog_exit_to_retain)
            .apply {
                show()
            }
    }
    private fun onConfirm() {
        dismiss()
        // Runs after dismiss has been requested on this view.
        confirmCallback.invoke()
    }

}
