/*
 * A single click listener serves many screens: the kind integer picks a branch in onClick, and
 * target is cast to the activity, fragment or dialog that branch expects, so a kind paired with a
 * target of another type fails with a ClassCastException. Most branches read text from the
 * target's binding and check it field by field, showing a toast and returning on the first
 * failure; only then do they call the target's view model or launch a coroutine through AppUtils.
 * The other branches start another activity, open a dialog or copy text. Any kind outside 0 to 9
 * falls to the withdrawal branch.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.citypicker.AppContextHolder
import app.citypicker.CityDataHolder
import app.citypicker.CityDataLoadTask
import app.exchange.CommentInputDialog
import app.exchange.CommentDialogFragment
import app.publish.coroutines.UploadImageCoroutine
import app.ui.actions.BindAccountViewModel
import app.ui.binding.BindAlipayBinding
import app.ui.binding.CommentInputBinding
import app.ui.binding.PublishActivityBinding
import app.ui.binding.RegisterActivityBinding
import app.usersetting.edit.CityPickerOpener
import app.video.VideoViewModel
import app.viewmodel.AddCommentContinuation
import app.viewmodel.DiscoveryCommentViewModel
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.VideoApp
import com.sylavex.shotVideoProject.bindaccount.alipay.BindAlipayActivity
import com.sylavex.shotVideoProject.coinrecord.CoinRecordActivity
import com.sylavex.shotVideoProject.exchange.ExchangeActivity
import com.sylavex.shotVideoProject.login.LoginActivity
import com.sylavex.shotVideoProject.play.PlayActivity
import com.sylavex.shotVideoProject.publish.PublishVideoActivity
import com.sylavex.shotVideoProject.register.RegisterActivity
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity
import com.sylavex.shotVideoProject.withdrawal.WithdrawalActivity
import java.util.regex.Pattern
import withdrawal.viewmodel.WithdrawalCoroutine
import withdrawal.viewmodel.WithdrawalViewModel
import app.util.AppUtils

// Shared click listener; kind selects which screen's button was clicked, target is that screen.
class ClickHandler(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * Every validating branch stops at the first failed check, so later fields are not read and no
     * view model call or coroutine launch happens for that click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as BindAlipayActivity
                val name = AppUtils.textOf((activity.binding as BindAlipayBinding).nameEdit)

                // The name is checked before the account, so when both are empty only the name
                // prompt appears.
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_input_name))
                    return
                }
                val account = AppUtils.textOf((activity.binding as BindAlipayBinding).accountEdit)
                if (TextUtils.isEmpty(account)) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_input_account))
                    return
                }
                val vm = activity.viewModel.value as BindAccountViewModel
                vm.bindAccount("1", account, name)
            }
            1 -> {
                val activity = target as CoinRecordActivity
                activity.startActivity(Intent(activity, ExchangeActivity::class.java))
            }
            2 -> {
                val fragment = target as CommentDialogFragment
                // The new input dialog is built with this fragment's contentId; kind 3 later sends
                // the dialog's targetId with the comment.
                val dialog = CommentInputDialog(fragment.contentId)
                dialog.show(fragment.requireActivity().supportFragmentManager, "InputDialogFragment")
            }
            3 -> {
                val dialog = target as CommentInputDialog
                // binding is force-unwrapped, so this kind must only fire while the dialog's view
                // binding is set.
                val content = AppUtils.textOf((dialog.binding!! as CommentInputBinding).inputCommentEdit)
                when (content.isEmpty()) {
                    true -> AppUtils.showToast(dialog.requireActivity(), "评论不能为空")
                    false -> {
                        // Length counts UTF-16 chars: a 50-character comment passes and 51
                        // characters is rejected.
                        if (content.length > 50) {
                            AppUtils.showToast(dialog.requireActivity(), "最多输入50个字")
                            return
                        }
                        // A ViewModelProvider scoped to the dialog returns the same instance on
                        // each click while the dialog lives, so the addCommentJob from an earlier
                        // click is visible here.
                        val vm = ViewModelProvider(dialog)[DiscoveryCommentViewModel::class.java]
                        vm.loading.value = true
                        // Cancelling any earlier job before storing the new one leaves at most one
                        // add-comment coroutine running from this view model.
                        vm.addCommentJob?.cancel()
                        vm.addCommentJob = AppUtils.launch(
                            AppUtils.viewModelScope(vm),
                            null,
                            0,
                            AddCommentContinuation(dialog.targetId, content, vm, null),
                            3
                        )
                    }
                }
            }
            4 -> {
                val activity = target as ExchangeActivity
                // The text shown in coinNum is copied into inputCoinEdit unchanged, without being
                // parsed as a number.
                val content = activity.binding.coinNum.text
                activity.binding.inputCoinEdit.setText(content)
            }
            5 -> {
                val activity = target as LoginActivity
                activity.startActivity(Intent(activity, RegisterActivity::class.java))
                // Finishing the login screen removes it from the back stack, so pressing back on
                // the register screen does not return to it.
                activity.finish()
            }
            6 -> {
                val activity = target as PlayActivity
                val vm = activity.videoViewModel.value as VideoViewModel
                val contentBean = activity.contentBean
                vm.followUser(contentBean.user_id)
            }
            7 -> {
                val activity = target as PublishVideoActivity
                val classifyId = activity.classifyId
                // A classifyId of -1 means no publish destination has been picked yet.
                if (classifyId == -1) {
                    AppUtils.showToast(activity, "请选择发布到哪里")
                    return
                }
                // The title is read only after a destination is chosen, so with no classifyId
                // postTitle keeps its old value.
                val title = AppUtils.textOf((activity.binding as PublishActivityBinding).titleEdit)
                // The title is stored before it is validated, so postTitle is updated even when
                // it is empty.
                activity.postTitle = title
                if (TextUtils.isEmpty(title)) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_input_text))
                    return
                }
                if (TextUtils.isEmpty(activity.videoPath)) {
                    AppUtils.showToast(activity, "请选择视频")
                    return
                }
                // The loading dialog is shown only after all three checks pass, and the upload
                // coroutine is launched in a scope obtained from the activity's lifecycle.
                activity.loadingDialog.show()
                val scope = AppUtils.getLifecycleScope(activity)
                AppUtils.launch(scope, null, 0, UploadImageCoroutine(activity, null), 3)
            }
            8 -> {
                val activity = target as RegisterActivity
                val checkBox = activity.binding.checkbox1
                if (!checkBox.isChecked) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_argreement))
                    return
                }
                val sp = AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                // The flag is written only once, so initAdSdk runs on the first click that passes
                // the agreement check, even when later checks on this screen fail.
                if (!sp.getBoolean("user_agree", false)) {
                    sp.edit().putBoolean("user_agree", true).apply()
                    (activity.application as VideoApp).initAdSdk()
                }

                // The phone, code and password are stored on the activity before they are checked,
                // so these fields hold the latest input even when validation stops.
                activity.phoneNumber = AppUtils.textOf((activity.binding as RegisterActivityBinding).phoneEdit)
                // Exactly 11 characters are required; this check does not verify that they are
                // digits.
                if (activity.phoneNumber.length != 11) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_phone))
                    return
                }

                activity.verifyCode = AppUtils.textOf((activity.binding as RegisterActivityBinding).codeEditText)
                if (TextUtils.isEmpty(activity.verifyCode)) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_code))
                    return
                }
                activity.password = AppUtils.textOf((activity.binding as RegisterActivityBinding).passwordEditText)
                // The pattern accepts 6 to 16 letters and digits that are neither all digits nor
                // all letters: "abc123" passes, while "123456", "abcdef" and the too-short "ab12"
                // all fail.
                val pattern = Pattern.compile("^(?!\\d+\$)(?![a-zA-Z]+\$)[\\dA-Za-z]{6,16}\$")
                if (!pattern.matcher(activity.password).matches() || activity.password.length > 20) {
                    AppUtils.showToast(activity, activity.getString(R.string.password_toase))
                    return
                }

                val confirmPassword =
                    AppUtils.textOf((activity.binding as RegisterActivityBinding).confirmPasswordEditText)
                // TextUtils.equals compares the two strings by content.
                if (!TextUtils.equals(activity.password, confirmPassword)) {
                    AppUtils.showToast(activity, activity.getString(R.string.password_different))
                    return
                }

                activity.viewModel.register(
                    activity.phoneNumber,
                    activity.password,
                    activity.verifyCode
                )
            }
            9 -> {
                val activity = target as EditInfoActivity
                // Double-checked creation under a lock on the CityDataHolder class means clicks
                // that race here create at most one instance.
                if (CityDataHolder.instance == null) {
                    synchronized(CityDataHolder::class.java) {
                        if (CityDataHolder.instance == null) {
                            CityDataHolder.instance = CityDataHolder()
                        }
                    }
                }
                val provinces = CityDataHolder.instance!!.provinces
                AppUtils.logDebug("citylist:" + provinces)
                // When no provinces are loaded yet, this click does not show the picker; a new
                // thread runs CityDataLoadTask with the holder and a CityPickerOpener built from
                // the activity.
                if (provinces.isEmpty()) {
                    val holder = CityDataHolder.getInstance()
                    Thread(CityDataLoadTask(holder, CityPickerOpener(activity))).start()
                } else {
                    activity.showCityPicker(provinces)
                }
            }
            else -> {
                val activity = target as WithdrawalActivity
                // The try covers parsing: "12.5" becomes 12.5f, while "12a" makes toFloat throw,
                // and the catch turns that into the invalid-amount toast. Any other Throwable
                // raised in this block shows the same toast.
                try {
                    val amount = activity.binding.amountEdit.text.toString().trim()
                    if (TextUtils.isEmpty(amount)) {
                        AppUtils.showToast(activity, "请输入金额")
                        return
                    }
                    // selectedAccount is read from WithdrawalActivity itself, not from this
                    // instance, and -1 means no account is chosen.
                    val accountId = WithdrawalActivity.selectedAccount
                    if (accountId == -1) {
                        AppUtils.showToast(activity, "请选择提现账户")
                        return
                    }
                    val money = amount.toFloat()
                    val vm = activity.viewModel.value as WithdrawalViewModel
                    // As with comments, any earlier withdraw job is cancelled before the new one
                    // is stored.
                    vm.withdrawJob?.cancel()
                    vm.withdrawJob = AppUtils.launch(AppUtils.viewModelScope(vm), null, 0, WithdrawalCoroutine(money, accountId, vm, null), 3)
                } catch (e: Throwable) {
                    AppUtils.showToast(activity, "请输入正确的金额")
                }
            }
        }
    }
}
