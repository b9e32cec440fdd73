/*
 * Handles taps for several unrelated screens with one listener, choosing the action from an
 * integer code fixed at construction. Depending on the code, a branch opens another screen, shows
 * the comment input dialog, checks login input and starts a login coroutine, checks a phone number
 * and asks for a reset code, blocks a user, or opens an image picker. Each branch reads state from
 * the host screen, such as bindings, view models or beans, and talks to no other branch.
 */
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
import app.util.AppUtils.textOf as inputText
import kotlinx.coroutines.launch
import login.viewmodel.LoginCoroutine
import app.util.AppUtils

/**
 * clickType picks the action, and host must be the screen or fragment of that action, because
 * every branch casts it. A mismatched pair throws ClassCastException on click.
 */
class ActionClickListener(
    private val clickType: Int,
    private val host: Any
) : View.OnClickListener {
    /**
     * The tapped view v is never read; the result depends only on clickType and host.
     */
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                (host as BindAccountActivity).startActivity(
                    Intent(
                        host,
                        BindAlipayActivity::class.java
                    )
                )
            }

            // The dialog is built with the id of the detail screen's mHeadBean and shown through
            // that screen's supportFragmentManager under the tag "InputDialogFragment".
            1 -> {
                //点击评论
                val commentInputDialog = CommentInputDialog(
                    (host as ContentDetailActivity).mHeadBean.id
                )
                commentInputDialog.show(
                    host.supportFragmentManager,
                    "InputDialogFragment"
                )
            }

            // Login checks run in a fixed order: agreement checkbox, then phone, then password.
            // The first failure shows a toast and returns, so no login request starts.
            2 -> {
                if (!(host as LoginActivity).binding.checkbox1.isChecked) {
                    AppUtils.showToast(
                        host,
                        host.getString(R.string.please_argreement)
                    )
                    return
                }

                // 获取用户名和密码
                val username: String = inputText(host.binding.phoneEditText)
                if (TextUtils.isEmpty(username)) {
                    AppUtils.showToast(
                        host,
                        host.getString(R.string.please_phone)
                    )
                    return
                }

                val password: String = inputText(host.binding.passwordEditText)
                if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast(host, (host).getString(R.string.please_input_password))
                    return
                }

                // On the first login that passes validation, "user_agree" is still false, so it is
                // saved as true and the ad SDK is initialised. Later logins find the flag already
                // set and skip this step.
                if (!AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE)
                        .getBoolean("user_agree", false)
                ) {
                    AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                        .putBoolean("user_agree", true).apply()
                    (host.application as VideoApp).initAdSdk()
                }
                val loginViewModel = host.loginViewModel.value
                // Any earlier login job still running is cancelled before the new one is stored on
                // the view model, so repeated taps do not leave several login coroutines going in
                // its scope.
                loginViewModel.loginJob?.cancel()
                loginViewModel.loginJob = loginViewModel.viewModelScope.launch(
                    block = LoginCoroutine(username, password, loginViewModel)
                )
            }

            3 -> {
                //发送验证码
                val username: String =
                    ((host as ModifyPasswordActivity).binding as app.ui.binding.RegisterActivityBinding).phoneEdit.text.toString().trim()
                // A phone number must be exactly 11 digits
                if (!(TextUtils.isDigitsOnly(username) && username.length == 11)) {
                    AppUtils.showToast(
                        host,
                        host.getString(R.string.please_phone)
                    )
                } else {
                    host.modifyViewModel.sendCode(username, "resetpwd")
                }
            }

            4 -> {
                (host as MyWalletActivity).startActivity(
                    Intent(
                        host,
                        WithdrawalActivity::class.java
                    )
                )
            }

            // The user who is blocked is the user_id of the content bean that the play screen
            // currently holds.
            5 -> {
                (host as PlayActivity).blackUserViewModel.value.blackUser(host.contentBean.user_id)
            }

            6 -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the tap arrives.
                val context = (host as TaskFragment).requireContext()
                val intent = Intent(
                    context,
                    ExchangeActivity::class.java
                )
                context.startActivity(intent)
            }

            else -> {
                // The else branch catches every code not listed above, negative numbers included.
                // It opens the gallery for single image selection and passes the chosen result to
                // a PhotoPickerListener built around the host.
                PictureSelector.create(host as EditInfoActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(
                        PhotoPickerListener(host)
                    )
            }
        }
    }
}
