package app.ui.actions

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.VideoApp
import com.sylavex.shotVideoProject.bindaccount.BindAccountActivity
import com.sylavex.shotVideoProject.bindaccount.alipay.BindAlipayActivity
import com.sylavex.shotVideoProject.detail.ContentDetailActivity
import com.sylavex.shotVideoProject.exchange.ExchangeActivity
import com.sylavex.shotVideoProject.login.LoginActivity
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity
import com.sylavex.shotVideoProject.play.PlayActivity
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity
import com.sylavex.shotVideoProject.withdrawal.WithdrawalActivity
import app.citypicker.AppContextHolder
import app.exchange.CommentInputDialog
import app.task.TaskFragment
import app.usersetting.edit.PhotoPickerListener
import engine.PictureImageEngine
import ext.inputText
import util.AppUtils
import kotlinx.coroutines.launch
import login.viewmodel.LoginCoroutine

/**
 * clickType picks the action, and clickParams1 must be that action's host, because every branch
 * casts it. A mismatched pair throws ClassCastException on click.
 */
class ActionClickListener(
    private val clickType: Int,
    private val clickParams1: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                (clickParams1 as BindAccountActivity).startActivity(
                    Intent(
                        clickParams1,
                        BindAlipayActivity::class.java
                    )
                )
            }

            1 -> {
                //点击评论
                val commentInputDialog = CommentInputDialog(
                    (clickParams1 as ContentDetailActivity).mHeadBean.id
                )
                commentInputDialog.show(
                    clickParams1.supportFragmentManager,
                    "InputDialogFragment"
                )
            }

            2 -> {
                // Checks run in a fixed order: agreement, then phone, then password. Each failure
                // shows a toast and returns before any login starts.
                if (!(clickParams1 as LoginActivity).binding.checkbox1.isChecked) {
                    AppUtils.showToast(
                        clickParams1,
                        clickParams1.getString(R.string.please_argreement)
                    )
                    return
                }

                // 获取用户名和密码
                val username: String = inputText(clickParams1.binding.phoneEditText)
                if (TextUtils.isEmpty(username)) {
                    AppUtils.showToast(
                        clickParams1,
                        clickParams1.getString(R.string.please_phone)
                    )
                    return
                }

                val password: String = inputText(clickParams1.binding.passwordEditText)
                if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast(clickParams1, (clickParams1).getString(R.string.please_input_password))
                    return
                }

                // The first login after agreeing stores the "user_agree" flag and starts the ad
                // SDK once. Later logins find the flag set and skip both.
                if (!AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                        .getBoolean("user_agree", false)
                ) {
                    AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                        .putBoolean("user_agree", true).apply()
                    (clickParams1.application as VideoApp).initAdSdk()
                }
                val loginViewModel = clickParams1.loginViewModel.value
                // Cancelling the previous login job keeps only one login request running for
                // repeated taps.
                loginViewModel.loginJob?.cancel()
                loginViewModel.loginJob = loginViewModel.viewModelScope.launch(
                    block = LoginCoroutine(username, password, loginViewModel)
                )
            }

            // The phone number is trimmed before validation, so surrounding spaces don't fail the
            // digit check.
            3 -> {
                //发送验证码
                val username: String =
                    ((clickParams1 as ModifyPasswordActivity).binding as app.ui.binding.RegisterActivityBinding).phoneEdit.text.toString().trim()
                // A phone number must be exactly 11 digits
                if (!(TextUtils.isDigitsOnly(username) && username.length == 11)) {
                    AppUtils.showToast(
                        clickParams1,
                        clickParams1.getString(R.string.please_phone)
                    )
                } else {
                    clickParams1.modifyViewModel.sendCode(username, "resetpwd")
                }
            }

            4 -> {
                (clickParams1 as MyWalletActivity).startActivity(
                    Intent(
                        clickParams1,
                        WithdrawalActivity::class.java
                    )
                )
            }

            5 -> {
                (clickParams1 as PlayActivity).blackUserViewModel.value.blackUser(clickParams1.mContentBean.user_id)
            }

            6 -> {
                // A fragment is not a Context, so the host context is needed to start the
                // activity. requireContext throws if the fragment is no longer attached.
                val context = (clickParams1 as TaskFragment).requireContext()
                val intent = Intent(
                    context,
                    ExchangeActivity::class.java
                )
                context.startActivity(intent)
            }

            else -> {
                // Any clickType other than 0 to 6 lands here and needs an EditInfoActivity.
                // Exactly one image is chosen, and the result goes to PhotoPickerListener.
                PictureSelector.create(clickParams1 as EditInfoActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(
                        PhotoPickerListener(clickParams1)
                    )
            }
        }
    }
}
