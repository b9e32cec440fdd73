/*
 * Delegates each agreement result, unchanged, to AgreementUrlHandler.INSTANCE; the activity is
 * held but never read here.
 */
package login.viewmodel

import app.launch.AgreementUrlHandler
import com.sylavex.shotVideoProject.bean.AgreementBean
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.login.LoginActivity

/** The agreement load: stores the two documents' URLs the agreement links open. */
class AgreementResultObserver(private val activity: LoginActivity) : (UiResult<List<AgreementBean>>) -> Unit {
    override fun invoke(result: UiResult<List<AgreementBean>>) {
        AgreementUrlHandler.INSTANCE.invoke(result)
    }
}
