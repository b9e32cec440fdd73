package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import f1.a_2;

/**
 * The views of activity_withdrawal: the title bar and the amount to withdraw.
 */
public final class WithdrawalBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final AppCompatEditText amountEdit;

  public WithdrawalBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding bar, @NonNull AppCompatEditText amountEdit) {
    this.rootView = rootView;
    this.bar = bar;
    this.amountEdit = amountEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
