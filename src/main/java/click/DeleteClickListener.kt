package click

import android.view.View
import app.ui2.AccountAdapter
import com.sylavex.shotVideoProject.bean.AccountBean

/**
 * The account row's add icon (kind 1): hands the row's account to the adapter's onDeleteClick,
 * which holds the add handler (AccountListActivity passes its handlers in that order).
 */
class DeleteClickListener(private val kind: Int, private val target: Any, private val payload: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = target as AccountAdapter
        adapter.onDeleteClick.invoke(payload as AccountBean)
    }
}
