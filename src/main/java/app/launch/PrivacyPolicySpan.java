/*
 * A clickable span placed in the privacy dialog's text: a click opens the policy page in the app's
 * web view screen, and drawing sets the link's colour and removes its underline.
 */
package app.launch;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.launcher.LauncherActivity;
import com.sylavex.shotVideoProject.webview.WebViewActivity;

import config.AppConstants;

/**
 * The privacy dialog's link to the privacy policy: a tap opens AppConstants.privacyPolicyUrl in WebViewActivity.
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    public final LauncherActivity activity;

    public PrivacyPolicySpan(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.Companion.start(activity, AppConstants.privacyPolicyUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super gives the link its default underline and link colour, and both are overridden
        // here, so the link shows in agreement_color with no underline.
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.agreement_color));
    }
}
