/*
 * Declares the server's HTTP endpoints for Retrofit: each suspend function is one request whose
 * reply Gson parses into the CommonResponse type shown, and ApiClient.service() provides the
 * implementation. The paths have no leading slash, so they resolve under the base URL's path.
 */
package app.repository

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
import com.sylavex.shotVideoProject.bean.FollowBean
import com.sylavex.shotVideoProject.bean.MessageDetail
import com.sylavex.shotVideoProject.bean.MessageType
import com.sylavex.shotVideoProject.bean.TaskBean
import com.sylavex.shotVideoProject.bean.UserContent
import com.sylavex.shotVideoProject.bean.UserDetail
import com.sylavex.shotVideoProject.bean.UserInfo
import com.sylavex.shotVideoProject.bean.WalletBean
import com.sylavex.shotVideoProject.bean.WithdrawalRecord
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/** The app's server. Every reply is the CommonResponse envelope; code 1 is success. */
interface ApiService {
    /**
     * A suspend Retrofit call that returns the body throws HttpException for a non-2xx status and
     * IOException on a network failure, so every method here needs a caller that catches.
     */
    @GET("api/task/list")
    suspend fun getTaskList(): CommonResponse<List<TaskBean>>

    /**
     * id is a String here, unlike the Int ids elsewhere; RefreshListener passes "video" as the
     * type.
     */
    @GET("api/content/user")
    suspend fun getUserContents(@Query("id") id: String, @Query("page") page: Int, @Query("type") type: String): CommonResponse<UserContent>

    @GET("api/user/info")
    suspend fun getUserInfo(): CommonResponse<UserDetail>

    /**
     * event names what the code is for, and checkVerificationCode takes the same mobile and event
     * plus the code.
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    suspend fun getVerificationCode(@Field("mobile") phone: String, @Field("event") type: String): CommonResponse<Any?>

    @GET("api/content/recommend")
    suspend fun getVideo(): CommonResponse<List<ClassifyContentBean>>

    @GET("api/wallet/info")
    suspend fun getWalletInfo(): CommonResponse<WalletBean>

    /**
     * device_id is sent here and at register alike.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(@Field("mobile") phone: String, @Field("password") password: String, @Field("device_id") deviceId: String): CommonResponse<UserInfo>

    @POST("api/user/logout")
    suspend fun logout(): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/user/resetpwd")
    suspend fun modifyPassword(@Field("mobile") phone: String, @Field("captcha") code: String, @Field("newpassword") password: String): CommonResponse<Any?>

    /**
     * Every field is a non-null String, so each call sends all eight.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    suspend fun modifyUserInfo(
        @Field("avatar") avatar: String, @Field("username") username: String, @Field("nickname") nickname: String,
        @Field("province") province: String, @Field("city") city: String, @Field("job") job: String,
        @Field("bio") bio: String, @Field("area") area: String
    ): CommonResponse<Any?>

    @Multipart
    @POST("api/content/publish")
    suspend fun publishImage(@PartMap body: Map<String, @JvmSuppressWildcards RequestBody>): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/user/register")
    suspend fun register(
        @Field("mobile") phone: String, @Field("code") code: String, @Field("password") password: String,
        @Field("device_id") deviceId: String
    ): CommonResponse<UserInfo>

    @FormUrlEncoded
    @POST("api/user/report")
    suspend fun reportUser(@Field("id") id: Int, @Field("content") content: String): CommonResponse<Any?>

    /**
     * The caller builds the Part with its form name and file body; the reply describes the
     * uploaded avatar.
     */
    @Multipart
    @POST("api/common/upload")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): CommonResponse<AvatarBean>

    @FormUrlEncoded
    @POST("api/user/attention")
    suspend fun userAttent(@Field("id") id: Int): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/user/auth")
    suspend fun userAuth(@Field("name") name: String, @Field("card") card: String): CommonResponse<Any?>

    /**
     * money is sent through Float.toString, so 10.5 goes as "10.5" and 10 as "10.0".
     */
    @FormUrlEncoded
    @POST("api/wallet/withdrawal")
    suspend fun withdrawal(@Field("money") money: Float, @Field("user_account") userAccount: Int): CommonResponse<Any?>

    /**
     * page and limit go in the query string; for example, page 2 with limit 20 sends
     * ?page=2&limit=20.
     */
    @GET("api/wallet/withdrawal_log")
    suspend fun withdrawalLog(@Query("page") page: Int, @Query("limit") limit: Int): CommonResponse<List<WithdrawalRecord>>

    @FormUrlEncoded
    @POST("api/account/add")
    suspend fun addAccount(@Field("type") type: String, @Field("account_no") accountNo: String, @Field("account_name") accountName: String): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/comment/add")
    suspend fun addComment(@Field("id") id: Int, @Field("content") content: String): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/user/black")
    suspend fun blackUser(@Field("id") id: Int): CommonResponse<Any?>

    /**
     * Checks a code from getVerificationCode against the same mobile and event.
     */
    @FormUrlEncoded
    @POST("api/sms/check")
    suspend fun checkVerificationCode(@Field("mobile") phone: String, @Field("event") type: String, @Field("captcha") code: String): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/account/delete")
    suspend fun deleteAccount(@Field("id") id: Int): CommonResponse<Any?>

    /**
     * Both the content id and the comment id are sent.
     */
    @FormUrlEncoded
    @POST("api/comment/delete")
    suspend fun deleteComment(@Field("id") id: Int, @Field("comment_id") commentId: Int): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/content/delete")
    suspend fun deleteContent(@Field("id") id: Int): CommonResponse<Any?>

    /**
     * Sends no fields; the only input is the token header that ApiClient adds to every request.
     */
    @POST("api/user/delete")
    suspend fun deleteUser(): CommonResponse<Any?>

    /**
     * One endpoint serves both like and unlike, and the reply carries no like state, so callers
     * work out the new state themselves.
     */
    @FormUrlEncoded
    @POST("api/content/like")
    suspend fun doLike(@Field("id") id: Int): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/wallet/exchange")
    suspend fun exchangeCoin(@Field("coin") coin: Int): CommonResponse<Any?>

    @FormUrlEncoded
    @POST("api/task/finish")
    suspend fun finishTask(@Field("id") id: Int): CommonResponse<Any?>

    @GET("api/account/list")
    suspend fun getAccountList(): CommonResponse<List<AccountBean>>

    /**
     * This reply's status string is what ConfigCallback stores as "ad_status".
     */
    @GET("api/index/ad_status")
    suspend fun getAdStatus(): CommonResponse<AdStatus>

    @GET("api/index/agreement")
    suspend fun getAgreement(): CommonResponse<List<AgreementBean>>

    @GET("api/category/list")
    suspend fun getClassify(): CommonResponse<List<ClassifyBean>>

    /**
     * id is a category id, and each call returns one page of that category's content.
     */
    @GET("api/content/list")
    suspend fun getClassifyList(@Query("id") id: Int, @Query("page") page: Int): CommonResponse<List<ClassifyContentBean>>

    @GET("api/coin/info")
    suspend fun getCoin(): CommonResponse<CoinBean>

    /**
     * Paged like withdrawalLog, with page and limit in the query string.
     */
    @GET("api/coin/log")
    suspend fun getCoinLog(@Query("page") page: Int, @Query("limit") limit: Int): CommonResponse<List<CoinRecord>>

    /**
     * id is the content whose comments are listed, one page at a time.
     */
    @GET("api/comment/list")
    suspend fun getComment(@Query("id") id: Int, @Query("page") page: Int): CommonResponse<List<CommentBean>>

    @GET("api/content/detail")
    suspend fun getContent(@Query("id") id: Int): CommonResponse<ClassifyContentBean>

    @GET("api/content/follow")
    suspend fun getFollowVideo(): CommonResponse<List<ClassifyContentBean>>

    /**
     * type selects one message type from those getMessageType lists.
     */
    @GET("api/message/list")
    suspend fun getMessageDetail(@Query("type") type: Int): CommonResponse<List<MessageDetail>>

    @GET("api/message/types")
    suspend fun getMessageType(): CommonResponse<List<MessageType>>

    /**
     * These lists take only page, so the page size is left to the server.
     */
    @GET("api/comment/mine")
    suspend fun getMyComment(@Query("page") page: Int): CommonResponse<List<CommentBean>>

    @GET("api/user/follow_list")
    suspend fun getMyFollowList(@Query("page") page: Int): CommonResponse<List<FollowBean>>

    @GET("api/content/my_like")
    suspend fun getMyLike(@Query("page") page: Int): CommonResponse<List<ClassifyContentBean>>
}
