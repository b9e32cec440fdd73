package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import f1.a_2;

/**
 * Pairs a FrameLayout root with its WebView. Both come from the caller and are stored unchecked.
 */
public final class WebFrameBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  public WebFrameBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
