/*
 * Clickable text span on the registration screen that opens the agreement URL in WebViewActivity
 * and draws the link without an underline, in agreement_color.
 */
package app.register;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import config.AppConstants;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.register.RegisterActivity;
import com.sylavex.shotVideoProject.webview.WebViewActivity;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;


public final class AgreementSpan extends ClickableSpan {

    public final RegisterActivity activity;

    public AgreementSpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        WebViewActivity.Companion.start(activity, AppConstants.agreementUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super sets the link colour and the underline first; the two lines after it override
        // both, so they must stay after the super call.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(AppUtils.getColor(activity.getApplicationContext(), R.color.agreement_color));

    }
}
