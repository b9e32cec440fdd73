package withdrawal.viewmodel

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.withdrawal.WithdrawalViewModel

suspend fun withdrawalCoroutine(
    amount: Float,
    account: Int,
    viewModel: WithdrawalViewModel
){
    // Callers must validate amount and account beforehand, because nothing here checks them.
    val result = VideoRepository.withdrawal(amount, account)
    if (result is NewResult.Success) {
        viewModel.withdrawalResult.i(UiResult(result.data))
    } else if (result is NewResult.Error) {
        // Failure passes withdrawalResult and an errorObj-only UiResult to reportError, with a
        // message naming this call.
        reportError(viewModel.withdrawalResult, UiResult(errorObj = result.errorObj), result, "申请提现接口出错", "HttpLoggingInterceptor")
    }
}
