/*
 * onClick casts target to AccountAdapter and payload to AccountBean, then calls the adapter's
 * onAddClick with that account, so that handler decides what adding does.
 */
package click

import android.view.View
import app.ui2.AccountAdapter
import com.sylavex.shotVideoProject.bean.AccountBean

/**
 * The account row's add icon (kind 1): hands the row's account to the adapter's onAddClick.
 */
class AddAccountClickListener(private val kind: Int, private val target: Any, private val payload: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = target as AccountAdapter
        adapter.onAddClick.invoke(payload as AccountBean)
    }
}
