/*
 * Inflates the withdrawal screen and keeps its views, or fails and names the first view the layout
 * lacks. inflate looks up each child by id in field order and builds the app bar's own binding
 * from the bar view. It then passes everything to the constructor, which only stores it. getRoot
 * returns the LinearLayout root for the activity to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * The views of activity_withdrawal: the title bar, the money available, the amount to withdraw with
 * its "all" button, the payout accounts, the withdraw button and the rule link.
 */
public final class WithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final AppCompatEditText amountEdit;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final TextView btnRule;

  public WithdrawalBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding bar, @NonNull TextView moneyText,
      @NonNull AppCompatEditText amountEdit, @NonNull TextView btnAll, @NonNull RecyclerView recyclerView,
      @NonNull TextView btnWithdrawal, @NonNull TextView btnRule) {
    this.rootView = rootView;
    this.bar = bar;
    this.moneyText = moneyText;
    this.amountEdit = amountEdit;
    this.btnAll = btnAll;
    this.recyclerView = recyclerView;
    this.btnWithdrawal = btnWithdrawal;
    this.btnRule = btnRule;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates activity_withdrawal with no parent; the first missing view is named in a NullPointerException. */
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params here.
    // The view stays attached to nothing until the caller shows it.
    View rootView = inflater.inflate(R.layout.activity_withdrawal, null, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labelled block lets every failed lookup jump straight to the throw below. id is set
    // before each lookup, so after a break it holds the id that was missing. For example, if
    // btn_all is absent, the lookups stop there and the message ends with the resource name of
    // btn_all.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      AppBarBinding binding_bar = AppBarBinding.bind(bar);

      id = R.id.money_text;
      // A view found under this id but of another class throws ClassCastException here, before the
      // null check is reached.
      TextView moneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.amount_edit;
      AppCompatEditText amountEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.btn_all;
      TextView btnAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new WithdrawalBinding((LinearLayout) rootView, binding_bar, moneyText, amountEdit, btnAll, recyclerView,
          btnWithdrawal, btnRule);
    }
    // getResourceName returns the full package:id/name form of the missing id, and that text
    // becomes the exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
