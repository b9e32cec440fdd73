/*
 * Binds the user's payout accounts into item_withdrawal_account rows, each with a type icon, name,
 * number and check box. submit replaces the whole list and clears both the shared
 * AccountCheckState and WithdrawalActivity.selectedAccount, so a new list never starts with an old
 * choice. Each bind detaches the row's old listener, restores the box from the account's select
 * flag and records a ticked box in the shared state. Only then does it attach a new
 * AccountCheckListener.
 */
package com.sylavex.shotVideoProject.withdrawal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.AccountBean
import withdrawal.viewmodel.AccountCheckListener
import withdrawal.viewmodel.AccountCheckState

/**
 * The payout accounts of the withdrawal screen, each with a check box; one [AccountCheckState]
 * shared by all rows keeps the choice to one account.
 */
class WithdrawalAccountAdapter : RecyclerView.Adapter<WithdrawalAccountAdapter.RowHolder>() {
    private var accounts: List<AccountBean> = emptyList()
    /**
     * Shared by every row's listener; lastChecked holds the check box currently ticked, or null.
     */
    private val checkState = AccountCheckState()

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val typeImg: ImageView = view.findViewById(R.id.type_img)
        val nameText: TextView = view.findViewById(R.id.name_text)
        val accountText: TextView = view.findViewById(R.id.account_text)
        val checkBox: CheckBox = view.findViewById(R.id.check_box)
    }

    fun submit(list: List<AccountBean>) {
        accounts = list
        // The old rows' boxes may be rebound to other accounts, so no box is kept as the current
        // choice.
        checkState.lastChecked = null
        WithdrawalActivity.selectedAccount = -1
        notifyDataSetChanged()
    }

    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_withdrawal_account, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val account = accounts[position]
        // The same icons as the account list: "2" WeChat, "1" Alipay, else bank.
        holder.typeImg.setImageResource(
            when (account.type) {
                "2" -> R.mipmap.ic_weixin
                "1" -> R.mipmap.ic_alipay
                else -> R.mipmap.ic_blank
            }
        )
        holder.nameText.text = account.account_name
        holder.accountText.text = account.account_no
        // The box of a reused row is set without its old listener, so no stale row changes the choice.
        holder.checkBox.setOnCheckedChangeListener(null)
        // A recycled box that was the recorded choice now shows a different account, so the record
        // is dropped before the new state is applied.
        if (checkState.lastChecked === holder.checkBox) checkState.lastChecked = null
        holder.checkBox.isChecked = account.select == 1
        // For example, an account with select == 1 leaves its box checked and recorded, while
        // select 0 leaves it unchecked and unrecorded.
        if (holder.checkBox.isChecked) checkState.lastChecked = holder.checkBox
        holder.checkBox.setOnCheckedChangeListener(AccountCheckListener(account, checkState))
    }
}
