package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.ItemAccountBinding;

import kotlin.Unit;

import click.DeleteClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.account.AddAccountHandler;
import com.sylavex.shotVideoProject.account.DeleteAccountHandler;
import com.sylavex.shotVideoProject.bean.AccountBean;

import coroutines.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds AccountBean rows, diffing list changes with DIFF_CALLBACK.
 */
public final class AccountAdapter extends ListAdapter<AccountBean, AccountViewHolder> {
    public static final DiffUtil.ItemCallback<AccountBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<AccountBean>() {
        @Override
        public final boolean areContentsTheSame(AccountBean accountBean, AccountBean accountBean2) {
            Intrinsics.checkNotNullParameter(accountBean, "oldItem");
            Intrinsics.checkNotNullParameter(accountBean2, "newItem");
            // Compares the whole beans by equals.
            return Intrinsics.areEqual((Object) accountBean, (Object) accountBean2);
        }

        @Override
        public final boolean areItemsTheSame(AccountBean accountBean, AccountBean accountBean2) {
            Intrinsics.checkNotNullParameter(accountBean, "oldItem");
            Intrinsics.checkNotNullParameter(accountBean2, "newItem");
            // Compares only the ids.
            return accountBean.getId() == accountBean2.getId();
        }
    };
    public final Function1<AccountBean, Unit> onDeleteClick;
    public final Function1<AccountBean, Unit> onEditClick;

    @Override
    public final void onBindViewHolder(AccountViewHolder accountViewHolder, int i) {
        Intrinsics.checkNotNullParameter(accountViewHolder, "holder");
        AccountBean accountBean = (AccountBean) getItem(i);
        Intrinsics.checkNotNullExpressionValue(accountBean, "data");
        String type = accountBean.getType();
        ImageView imageView;
        int i2;
        // Type "2" shows the weixin icon and "1" the alipay icon. Any other value, including null,
        // shows the blank icon.
        if (Intrinsics.areEqual((Object) type, (Object) "2")) {
            imageView = accountViewHolder.binding.alipayImg;
            i2 = R.mipmap.ic_weixin;
        } else if (Intrinsics.areEqual((Object) type, (Object) "1")) {
            imageView = accountViewHolder.binding.alipayImg;
            i2 = R.mipmap.ic_alipay;
        } else {
            imageView = accountViewHolder.binding.alipayImg;
            i2 = R.mipmap.ic_blank;
        }
        imageView.setImageResource(i2);
        accountViewHolder.binding.nameText.setText(accountBean.getAccount_name());
        accountViewHolder.binding.accountText.setText(accountBean.getAccount_no());
        accountViewHolder.binding.deleteImg.setOnClickListener(new ClickHandler(0, this, accountBean));
        accountViewHolder.binding.addImg.setOnClickListener(new DeleteClickListener(1, this, accountBean));
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_account, viewGroup, false);
        // i2 always holds the id being looked up, so the exception below names the first missing
        // view.
        int i2 = R.id.account_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.account_text, inflate);
        if (textView != null) {
            i2 = R.id.add_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.add_img, inflate);
            if (imageView != null) {
                i2 = R.id.alipayImg;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.alipayImg, inflate);
                if (imageView2 != null) {
                    i2 = R.id.delete_img;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(R.id.delete_img, inflate);
                    if (imageView3 != null) {
                        i2 = R.id.group1;
                        // group1 is only checked for presence. The binding does not keep it.
                        if (((ShapeableImageView) ViewBindings.findChildViewById(R.id.group1, inflate)) != null) {
                            i2 = R.id.name_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.name_text, inflate);
                            if (textView2 != null) {
                                ItemAccountBinding itemAccountBinding = new ItemAccountBinding((ConstraintLayout) inflate, textView, imageView, imageView2, imageView3, textView2);
                                return new AccountViewHolder(itemAccountBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public AccountAdapter(Function1<AccountBean, Unit> addAccountHandler, Function1<AccountBean, Unit> deleteAccountHandler) {
        super(DIFF_CALLBACK);
        // AccountListActivity passes its delete handler first: onEditClick (the delete icon) deletes
        // and onDeleteClick (the add icon) adds.
        this.onEditClick = addAccountHandler;
        this.onDeleteClick = deleteAccountHandler;
    }
}
