package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.sylavex.shotVideoProject.R;

import f1.a_2;
import x8.d0_2;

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

  /** Inflates activity_withdrawal with no parent; the first missing view is named in a NullPointerException. */
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_withdrawal, null, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = d0_2.m(id, rootView);
      if (bar == null) {
        break missingId;
      }
      AppBarBinding binding_bar = AppBarBinding.bind(bar);

      id = R.id.amount_edit;
      AppCompatEditText amountEdit = (AppCompatEditText) d0_2.m(id, rootView);
      if (amountEdit == null) {
        break missingId;
      }

      return new WithdrawalBinding((LinearLayout) rootView, binding_bar, amountEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
