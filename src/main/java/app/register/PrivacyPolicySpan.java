/*
 * Clickable span on the registration screen that opens the privacy policy URL in WebViewActivity,
 * styled like the agreement link: no underline, colour agreement_color.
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


public final class PrivacyPolicySpan extends ClickableSpan {

    public final RegisterActivity activity;

    public PrivacyPolicySpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        WebViewActivity.Companion.start(activity, AppConstants.privacyPolicyUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Calling super first lets it apply the default link colour and underline, which the next
        // two lines then replace.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(AppUtils.getColor(activity.getApplicationContext(), R.color.agreement_color));
    }
}
