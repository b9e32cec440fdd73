/*
 * Observer for the agreement list. It copies up to two document URLs into AppConstants by
 * position, for screens that read them from there.
 */
package app.launch;

import com.sylavex.shotVideoProject.bean.AgreementBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import java.util.List;

import config.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the URLs of the loaded documents in AppConstants: the first is the user agreement, the
 * second the privacy policy (the order the server lists them in and the dialog names them in).
 */
public final class AgreementUrlHandler extends Lambda<Unit> implements Function1<UiResult<List<AgreementBean>>, Unit> {
    /**
     * Holds no state, so one shared instance serves every observer.
     */
    public static final AgreementUrlHandler INSTANCE = new AgreementUrlHandler();

    public AgreementUrlHandler() {
        super(1);
    }

    @Override
    public Unit invoke(UiResult<List<AgreementBean>> result) {
        List<AgreementBean> documents = result.getSuccess();
        if (documents != null) {
            // The size checks make an empty list change neither URL, and a one-item list set only
            // agreementUrl. Items after the second are ignored.
            if (documents.size() > 0) {
                AppConstants.agreementUrl = documents.get(0).getUrl();
            }
            if (documents.size() > 1) {
                AppConstants.privacyPolicyUrl = documents.get(1).getUrl();
            }
        }
        return Unit.INSTANCE;
    }
}
