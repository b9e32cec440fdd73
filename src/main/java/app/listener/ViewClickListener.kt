/*
 * Handles many buttons with one click listener that runs the branch chosen by an integer action
 * code. Each branch casts the stored target to one particular screen, dialog or fragment, so the
 * code must match the target's type or the cast throws ClassCastException. Branches either open a
 * screen, check input and show a toast, or start work. Network-style work goes into a job field on
 * a view model, and any earlier job is cancelled before the new one is stored. Reward ad branches
 * dismiss a dialog and hide a text before loading the ad.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.exchange2.ExchangeViewModel
import app.like.RewardAdCallback
import app.publish.coroutines.uploadAndPublish
import app.ui.binding.LikeActivityBinding
import app.ui.binding.PublishActivityBinding
import app.ui.binding.VideoFragmentBinding
import app.usersetting.edit.updateInfo
import app.video.PlayVideoFragment
import app.video.RewardAdLoadListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ClassifyBean
import com.sylavex.shotVideoProject.detail.ContentDetailActivity
import com.sylavex.shotVideoProject.exchange.ExchangeActivity
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity
import com.sylavex.shotVideoProject.play.PlayActivity
import com.sylavex.shotVideoProject.publish.PublishImageActivity
import com.sylavex.shotVideoProject.publish.PublishVideoActivity
import com.sylavex.shotVideoProject.register.RegisterActivity
import com.sylavex.shotVideoProject.user.UserActivity
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity
import com.sylavex.shotVideoProject.withdrawal.WithdrawalActivity
import kotlinx.coroutines.launch
import app.util.AppUtils
/**
 * The target is typed only as View.OnCreateContextMenuListener, so each branch casts it to the
 * type it needs.
 */
class ViewClickListener(private val target: View.OnCreateContextMenuListener, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as BaseActivity<*>).finish()
            1 -> {
                // Opens the profile of the author of the shown detail content, passing that
                // author's id as the "user_id" extra.
                val activity = target as ContentDetailActivity
                val userId = activity.mHeadBean.user_id
                val intent = Intent(activity, UserActivity::class.java)
                intent.putExtra("user_id", userId)
                activity.startActivity(intent)
            }
            2 -> {
                val activity = target as ExchangeActivity
                val text = AppUtils.textOf(activity.binding.inputCoinEdit)
                try {
                    // toInt throws on empty or non-numeric text such as "" or "12a". The catch
                    // below takes any Throwable from this block and shows the same number prompt.
                    val number = text.toInt()
                    val viewModel = activity.exchangeViewModel.value as ExchangeViewModel
                    // The earlier exchange is cancelled first, so repeated taps leave only the
                    // newest job in exchangeJob.
                    viewModel.exchangeJob?.cancel()
                    viewModel.exchangeJob = viewModel.viewModelScope.launch {
                        viewModel.exchange(number)
                    }
                } catch (e: Throwable) {
                    AppUtils.showToast(activity, activity.getString(R.string.input_number))
                }
            }
            3 -> {
                val activity = target as LikeVideoActivity
                (activity.rewardDialog.value as MaterialDialog).dismiss()
                (activity.binding as LikeActivityBinding).receiveText.visibility = View.GONE
                // The same slot settings are used in branch 10. Orientation 1 is passed to
                // setOrientation, and the ad is requested with the PRELOAD load type.
                val slot = AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setUserID("tag123")
                    .setMediaExtra("media_extra").setOrientation(1).setAdLoadType(TTAdLoadType.PRELOAD).build()
                activity.adNative.loadRewardVideoAd(slot, RewardAdCallback(activity))
            }
            4 -> {
                val activity = target as PlayActivity
                activity.likeViewModel.value.doLike(activity.contentBean.id)
            }
            5 -> {
                val activity = target as PublishImageActivity
                val message: String
                // A classifyId of -1 means no target category is chosen yet, so the user is
                // prompted instead of publishing.
                if (activity.classifyId == -1) {
                    message = "\u8bf7\u9009\u62e9\u53d1\u5e03\u5230\u54ea\u91cc"
                } else {
                    activity.postTitle = AppUtils.textOf((activity.binding as PublishActivityBinding).titleEdit)
                    if (!TextUtils.isEmpty(activity.postTitle)) {
                        // The loading dialog is shown before the upload job starts.
                        activity.loadingDialog.show()
                        val images = ArrayList<String>()
                        val beans = activity.adapter.currentList
                        AppUtils.logDebug("beanlist:" + beans.size)
                        // Entries of type -1 are not picked images and are left out
                        for (i in 0 until beans.size) {
                            if (beans[i].type != -1) {
                                // For example, four adapter entries where the last has type -1
                                // give three image paths.
                                images.add(beans[i].image as String)
                            }
                        }
                        val viewModel = activity.viewModel
                        // The list starts empty and is handed to uploadAndPublish together with
                        // the image paths.
                        val uploaded = ArrayList<String>()
                        viewModel.publishJob?.cancel()
                        viewModel.publishJob = viewModel.viewModelScope.launch {
                            viewModel.uploadAndPublish(uploaded, images)
                        }
                        // Returning here skips the toast at the end of the branch, which only runs
                        // for the two failure cases.
                        return
                    }
                    message = activity.getString(R.string.please_input_text)
                }
                AppUtils.showToast(activity, message)
            }
            6 -> {
                val activity = target as PublishVideoActivity
                val names = ArrayList<String>()
                // Entries of the shared MainActivity.cachedList are cast to ClassifyBean. The
                // picked row index is passed to selectClassify and matches the same position in
                // cachedList.
                val size = MainActivity.cachedList.size
                for (i in 0 until size) {
                    names.add((MainActivity.cachedList[i] as ClassifyBean).name)
                }
                val dialog = MaterialDialog(activity)
                dialog.listItems(items = names) { _, index, _ -> activity.selectClassify(index) }
                // Binding the dialog to the activity's lifecycle lets the library dismiss it when
                // the activity is destroyed.
                dialog.lifecycleOwner(activity)
                dialog.show()
            }
            7 -> {
                val activity = target as RegisterActivity
                val phone = activity.binding.phoneEdit.text.toString().trim()
                // A phone number has exactly 11 digits
                if (!(TextUtils.isDigitsOnly(phone) && phone.length == 11)) {
                    AppUtils.showToast(activity, activity.getString(R.string.please_phone))
                } else {
                    activity.viewModel.sendCode(phone, "register")
                    // The get-code button is disabled before the countdown starts. The countdown
                    // runs in lifecycleScope, so it is cancelled with the activity.
                    activity.binding.getCodeText.isEnabled = false
                    activity.lifecycleScope.launch {
                        activity.startCountDown()
                    }
                }
            }
            8 -> {
                val activity = target as EditInfoActivity
                val message: String
                activity.nickname = AppUtils.textOf(activity.binding.nicknameEdit)
                // The checks run in order, nickname, then job, then region, and only the first
                // missing field's message is shown.
                if (TextUtils.isEmpty(activity.nickname)) {
                    message = activity.getString(R.string.please_input_nickname)
                } else {
                    activity.job = AppUtils.textOf(activity.binding.jobEdit)
                    if (TextUtils.isEmpty(activity.job)) {
                        message = activity.getString(R.string.please_input_trade)
                    } else {
                        // The region is checked from the text shown in regionShowText, not from
                        // province, city or area.
                        if (!TextUtils.isEmpty(activity.binding.regionShowText.text.toString().trim())) {
                            val viewModel = activity.viewModel
                            // The fields are copied into locals so the coroutine uses the values
                            // from the moment of the click.
                            val avatar = activity.avatar
                            val username = activity.username
                            val nickname = activity.nickname
                            val province = activity.province
                            val city = activity.city
                            val job = activity.job
                            val area = activity.area
                            val bio = activity.bio
                            viewModel.updateJob?.cancel()
                            viewModel.updateJob = viewModel.viewModelScope.launch {
                                viewModel.updateInfo(avatar, username, nickname, province, city, job, bio, area)
                            }
                            return
                        }
                        message = activity.getString(R.string.please_select_region)
                    }
                }
                AppUtils.showToast(activity, message)
            }
            // Action 9 only closes the dialog that was passed as the target.
            9 -> (target as MaterialDialog).dismiss()
            10 -> {
                val fragment = target as PlayVideoFragment
                (fragment.hongbaoDialog.value as MaterialDialog).dismiss()
                (fragment.binding!! as VideoFragmentBinding).receiveText.visibility = View.GONE
                val slot = AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setUserID("tag123")
                    .setMediaExtra("media_extra").setOrientation(1).setAdLoadType(TTAdLoadType.PRELOAD).build()
                fragment.adNative.loadRewardVideoAd(slot, RewardAdLoadListener(fragment))
            }
            else -> {
                // Every code not matched above, including negative values and values over 10, is
                // treated as the withdrawal screen. That branch fills the amount field with
                // fullAmount.
                val activity = target as WithdrawalActivity
                activity.binding.amountEdit.setText(activity.fullAmount)
            }
        }
    }
}
