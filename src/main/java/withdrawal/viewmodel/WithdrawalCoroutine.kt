/*
 * Submits a withdrawal of the given amount to an account id and posts the reply to
 * withdrawalResult, sending failures through reportError. WithdrawalCoroutine captures the
 * arguments so the call can run as a suspend (CoroutineScope) -> Unit block.
 */
package withdrawal.viewmodel

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import withdrawal.viewmodel.WithdrawalViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun withdrawalCoroutine(
    amount: Float,
    account: Int,
    viewModel: WithdrawalViewModel
){
    // The amount (a Float) and the account id are passed to the repository unchanged.
    val result = VideoRepository.withdrawal(amount, account)
    if (result is NewResult.Success) {
        viewModel.withdrawalResult.postValue(UiResult(result.data))
    } else if (result is NewResult.Error) {
        reportError(viewModel.withdrawalResult, UiResult(errorObj = result.errorObj), result, "申请提现接口出错", "HttpLoggingInterceptor")
    }
}

/** [withdrawalCoroutine] as a launch block. */
class WithdrawalCoroutine(
    private val amount: Float,
    private val account: Int,
    private val viewModel: WithdrawalViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is ignored, so the call runs in the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = withdrawalCoroutine(amount, account, viewModel)
}
