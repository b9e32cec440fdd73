package app.repository

import android.content.Context
import app.citypicker.AppContextHolder
import okhttp3.RequestBody as e0_2
import okhttp3.MultipartBody
import com.sylavex.shotVideoProject.bean.AccountBean
import com.sylavex.shotVideoProject.bean.AdStatus
import com.sylavex.shotVideoProject.bean.AgreementBean
import com.sylavex.shotVideoProject.bean.AvatarBean
import com.sylavex.shotVideoProject.bean.ClassifyBean
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.bean.CoinBean
import com.sylavex.shotVideoProject.bean.CoinRecord
import com.sylavex.shotVideoProject.bean.CommentBean
import com.sylavex.shotVideoProject.bean.CommonResponse
import com.sylavex.shotVideoProject.bean.ErrorObj
import com.sylavex.shotVideoProject.bean.FollowBean
import com.sylavex.shotVideoProject.bean.MessageDetail
import com.sylavex.shotVideoProject.bean.MessageType
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.TaskBean
import com.sylavex.shotVideoProject.bean.UserContent
import com.sylavex.shotVideoProject.bean.UserDetail
import com.sylavex.shotVideoProject.bean.UserInfo
import com.sylavex.shotVideoProject.bean.WalletBean
import com.sylavex.shotVideoProject.bean.WithdrawalRecord
import java.io.IOException
import app.util.AppUtils

/**
 * Thin wrapper around ApiClient.service() with two result styles. Most calls return NewResult:
 * server code 1 is the only success, any other code becomes NewResult.Error with the server's msg
 * and code, and anything thrown becomes code -200 with the message 网络出错. The list calls that
 * return CommonResponse pass the server reply through unchanged and substitute a -200 网络出错
 * reply with no data when the call throws.
 */
object VideoRepository {

    /**
     * Failures here are printed to the stack trace before they are wrapped. Most calls in this
     * object return the error without printing it.
     */
    suspend fun getTaskList(): NewResult<List<TaskBean>> {
        return try {
            val response = ApiClient.service().getTaskList()
            if (response.code == 1) {
                // data!! throws when a code-1 reply carries no data. The catch below turns that
                // into the -200 error, so callers see 网络出错 instead of a success. The same holds
                // for every data!! in this object.
                NewResult.Success(response.data!!)
            } else {
                // The server msg is reused as the IOException message, so the throwable carries
                // the same text as ErrorObj. The server code is kept, so callers can tell a server
                // rejection from the local -200.
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // -200 covers any throwable raised inside the try block: the transport, parsing of the
            // reply, and the data!! above. The original throwable is kept as the third argument.
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getUserContents(id: String, page: Int, type: String): NewResult<UserContent> {
        return try {
            val response = ApiClient.service().getUserContents(id, page, type)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getUserInfo(): NewResult<UserDetail> {
        return try {
            val response = ApiClient.service().getUserInfo()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getVerificationCode(phone: String, type: String): NewResult<String> {
        return try {
            val response = ApiClient.service().getVerificationCode(phone, type)
            if (response.code == 1) {
                // Only the code is checked. The reply's data is ignored and the fixed string
                // "success" is returned, so callers get no payload. Every NewResult<String> call
                // in this object behaves this way.
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    /**
     * The raw CommonResponse is returned, so checking code and data is left to the caller. Only a
     * thrown failure is replaced here.
     */
    suspend fun getVideo(): CommonResponse<List<ClassifyContentBean>> {
        return try {
            ApiClient.service().getVideo()
        } catch (e: Throwable) {
            e.printStackTrace()
            // On any throwable the caller gets code -200, 网络出错 and no data, as the NewResult
            // calls report it, so a failure does not look like a server with no videos.
            return CommonResponse(-200, "网络出错")
        }
    }

    suspend fun getWalletInfo(): NewResult<WalletBean> {
        return try {
            val response = ApiClient.service().getWalletInfo()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun login(
        phone: String,
        code: String
    ): NewResult<UserInfo> {
        return try {
            // device_id is read from the "no_clear_config" preferences file. The default is
            // non-null, so !! does not throw. If the key was never written, the default is sent as
            // the device id.
            val device_id = AppContextHolder.context.getSharedPreferences(
                "no_clear_config", Context.MODE_PRIVATE
            ).getString("device_id", "")!!
            // If the server rejects the phone and code, its own code and msg are kept. Only thrown
            // failures map to -200.
            val response = ApiClient.service().login(phone, code, device_id)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    /**
     * On success this returns only the fixed string. No local state is read or cleared in this
     * method.
     */
    suspend fun logout(): NewResult<String> {
        return try {
            val response = ApiClient.service().logout()
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun modifyPassword(
        phone: String, code: String, password: String
    ): NewResult<String> {
        return try {
            val response = ApiClient.service().modifyPassword(phone, code, password)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun modifyUserInfo(
        nickname: String,
        sex: String,
        birthday: String,
        content: String,
        address: String,
        work: String,
        vx: String,
        qq: String
    ): NewResult<String> {
        return try {
            val response = ApiClient.service().modifyUserInfo(
                nickname, sex, birthday, content, address, work, vx, qq
            )
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun publishImage(
        body: Map<String, e0_2>
    ): NewResult<String> {
        return try {
            val response = ApiClient.service().publishImage(body)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun register(phone: String, code: String, password: String): NewResult<UserInfo> {
        return try {
            // This reads the same stored device_id as login, so both calls send the same value
            // from one install.
            val device_id = AppContextHolder.context.getSharedPreferences(
                "no_clear_config", Context.MODE_PRIVATE
            ).getString("device_id", "")!!
            val response = ApiClient.service().register(phone, code, password, device_id)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun reportUser(id: Int, content: String): NewResult<String> {
        return try {
            val response = ApiClient.service().reportUser(id, content)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun uploadAvatar(file: MultipartBody.Part): NewResult<AvatarBean> {
        return try {
            val response = ApiClient.service().uploadAvatar(file)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun userAttent(id: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().userAttent(id)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun userAuth(name: String, card: String): NewResult<String> {
        return try {
            val response = ApiClient.service().userAuth(name, card)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun withdrawal(junmoney: Float, user_account: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().withdrawal(junmoney, user_account)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    /**
     * page and limit are passed through unchanged; no range check is made here.
     */
    suspend fun withdrawalLog(page: Int, limit: Int): CommonResponse<List<WithdrawalRecord>> {
        return try {
            ApiClient.service().withdrawalLog(page, limit)
        } catch (e: Throwable) {
            e.printStackTrace()
            // A page request that throws comes back as code -200 with 网络出错 and no data, so a
            // failed page n does not look like an empty page n.
            return CommonResponse(-200, "网络出错")
        }
    }

    suspend fun addAccount(name: String, card: String, bank: String): NewResult<String> {
        return try {
            val response = ApiClient.service().addAccount(name, card, bank)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun addComment(id: Int, content: String): NewResult<String> {
        return try {
            val response = ApiClient.service().addComment(id, content)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun blackUser(id: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().backUser(id)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun checkVerificationCode(
        phone: String, type: String, code: String
    ): NewResult<String> {
        return try {
            AppUtils.logDebug("checkVerificationCode","Sunday")
            val response = ApiClient.service().checkVerificationCode(phone, type, code)
            AppUtils.logDebug("checkVerificationCode code:${response.code}")
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun deleteAccount(id: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().deleteAccount(id)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun deleteComment(id: Int, content: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().deleteComment(id, content)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun deleteContent(id: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().deleteContent(id)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun deleteUser(): NewResult<String> {
        return try {
            val response = ApiClient.service().deleteUser()
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun doLike(id: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().doLike(id)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun exchangeCoin(money: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().exchangeCoin(money)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun finishTask(id: Int): NewResult<String> {
        return try {
            val response = ApiClient.service().finishTask(id)
            if (response.code == 1) {
                NewResult.Success("success")
            } else {
                NewResult.Error(
                    ErrorObj(
                        response.msg, response.code, IOException(response.msg)
                    )
                )
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getAccountList(): NewResult<List<AccountBean>> {
        return try {
            val response = ApiClient.service().getAccountList()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getAdStatus(): NewResult<AdStatus> {
        return try {
            val response = ApiClient.service().getAdStatus()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getAgreement(): NewResult<List<AgreementBean>> {
        return try {
            val response = ApiClient.service().getAgreement()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getClassify(): NewResult<List<ClassifyBean>> {
        return try {
            val response = ApiClient.service().getClassify()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getClassifyList(id: Int, page: Int): NewResult<List<ClassifyContentBean>> {
        return try {
            val response = ApiClient.service().getClassifyList(id, page)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getCoin(): NewResult<CoinBean> {
        return try {
            val response = ApiClient.service().getCoin()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getCoinLog(page: Int, limit: Int): CommonResponse<List<CoinRecord>> {
        return try {
            ApiClient.service().getCoinLog(page, limit)
        } catch (e: Throwable) {
            e.printStackTrace()
            // This uses the same error reply as withdrawalLog, so a failed coin-log page is not
            // taken for an empty one.
            return CommonResponse(-200, "网络出错")
        }
    }

    suspend fun getComment(id: Int, page: Int): NewResult<List<CommentBean>> {
        return try {
            val response = ApiClient.service().getComment(id, page)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getContent(id: Int): NewResult<ClassifyContentBean> {
        return try {
            val response = ApiClient.service().getContent(id)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }

    }

    suspend fun getFollowVideo(): CommonResponse<List<ClassifyContentBean>> {
        return try {
            ApiClient.service().getFollowVideo()
        } catch (e: Throwable) {
            e.printStackTrace()
            // This uses the same error reply, so a failed fetch of followed videos yields code
            // -200 and no data.
            return CommonResponse(-200, "网络出错")
        }
    }

    suspend fun getMessageDetail(id: Int): NewResult<List<MessageDetail>> {
        return try {
            val response = ApiClient.service().getMessageDetail(id)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getMessageType(): NewResult<List<MessageType>> {
        return try {
            val response = ApiClient.service().getMessageType()
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getMyComment(limit: Int): NewResult<List<CommentBean>> {
        return try {
            val response = ApiClient.service().getMyComment(limit)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }

    suspend fun getMyFollowList(page: Int): CommonResponse<List<FollowBean>> {
        return try {
            ApiClient.service().getMyFollowList(page)
        } catch (e: Throwable) {
            e.printStackTrace()
            // This uses the same error reply for a follow-list page: a throw yields code -200 and
            // no data.
            return CommonResponse(-200, "网络出错")
        }
    }

    suspend fun getMyLike2(limit: Int): NewResult<List<ClassifyContentBean>> {
        return try {
            val response = ApiClient.service().getMyLike2(limit)
            if (response.code == 1) {
                NewResult.Success(response.data!!)
            } else {
                NewResult.Error(ErrorObj(response.msg, response.code, IOException(response.msg)))
            }
        } catch (e: Throwable) {
            NewResult.Error(ErrorObj("网络出错", -200, e))
        }
    }
}
