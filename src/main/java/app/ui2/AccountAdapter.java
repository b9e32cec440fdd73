/*
 * Shows a list of account beans in a RecyclerView, and DiffUtil matches the old and new lists
 * first by id and then by equals. Binding a row sets an icon chosen from the bean's type code,
 * fills in the name and account number, and attaches click listeners. These listeners hand the
 * bound bean to the callbacks passed to the constructor. View holders are built by inflating the
 * item_account layout and looking up each required child by id; the method throws if any child is
 * missing.
 */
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

import click.AddAccountClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.account.AddAccountHandler;
import com.sylavex.shotVideoProject.account.DeleteAccountHandler;
import com.sylavex.shotVideoProject.bean.AccountBean;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AccountAdapter extends ListAdapter<AccountBean, AccountViewHolder> {
    /**
     * ListAdapter uses this callback on each submitList to work out which rows moved, changed or
     * stayed the same.
     */
    public static final DiffUtil.ItemCallback<AccountBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<AccountBean>() {
        @Override
        public final boolean areContentsTheSame(AccountBean oldItem, AccountBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match when Intrinsics.areEqual holds, which relies on AccountBean.equals
            // and treats two nulls as equal.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(AccountBean oldItem, AccountBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows count as the same item when the two getId() results compare equal with ==.
            return oldItem.getId() == newItem.getId();
        }
    };
    public final Function1<AccountBean, Unit> onAddClick;
    /**
     * ClickHandler kind 0 invokes this with the bean of the row whose delete icon was tapped.
     */
    public final Function1<AccountBean, Unit> onDeleteClick;

    @Override
    public final void onBindViewHolder(AccountViewHolder accountViewHolder, int position) {
        Intrinsics.checkNotNullParameter(accountViewHolder, "holder");
        // getItem reads from the most recently submitted list, so position must be within that
        // list's current size.
        AccountBean accountBean = getItem(position);
        Intrinsics.checkNotNullExpressionValue(accountBean, "data");
        String type = accountBean.getType();
        ImageView imageView;
        int iconId;
        // Type "2" shows ic_weixin, "1" shows ic_alipay, and any other value, null included, shows
        // ic_blank; all three icons go into the same alipayImg view.
        if (Intrinsics.areEqual(type, "2")) {
            imageView = accountViewHolder.binding.alipayImg;
            iconId = R.mipmap.ic_weixin;
        } else if (Intrinsics.areEqual(type, "1")) {
            imageView = accountViewHolder.binding.alipayImg;
            iconId = R.mipmap.ic_alipay;
        } else {
            imageView = accountViewHolder.binding.alipayImg;
            iconId = R.mipmap.ic_blank;
        }
        imageView.setImageResource(iconId);
        accountViewHolder.binding.nameText.setText(accountBean.getAccount_name());
        accountViewHolder.binding.accountText.setText(accountBean.getAccount_no());
        // Listeners are set again on every bind, so a recycled row always reports the bean it
        // currently shows.
        accountViewHolder.binding.deleteImg.setOnClickListener(new ClickHandler(0, this, accountBean));
        // Passes kind 1, this adapter and the bean to AddAccountClickListener, with the same
        // argument shape as the delete listener.
        accountViewHolder.binding.addImg.setOnClickListener(new AddAccountClickListener(1, this, accountBean));
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves the attaching to the RecyclerView; the parent only supplies the
        // layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_account, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first missing
        // view.
        int missingId = R.id.account_text;
        TextView accountText = (TextView) ViewBindings.findChildViewById(inflate, R.id.account_text);
        if (accountText != null) {
            missingId = R.id.add_img;
            ImageView addImg = (ImageView) ViewBindings.findChildViewById(inflate, R.id.add_img);
            if (addImg != null) {
                missingId = R.id.alipayImg;
                ImageView alipayImg = (ImageView) ViewBindings.findChildViewById(inflate, R.id.alipayImg);
                if (alipayImg != null) {
                    missingId = R.id.delete_img;
                    ImageView deleteImg = (ImageView) ViewBindings.findChildViewById(inflate, R.id.delete_img);
                    if (deleteImg != null) {
                        missingId = R.id.group1;
                        // group1 must exist, but it is not kept in the binding.
                        if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.group1)) != null) {
                            missingId = R.id.name_text;
                            TextView nameText = (TextView) ViewBindings.findChildViewById(inflate, R.id.name_text);
                            if (nameText != null) {
                                return new AccountViewHolder(new ItemAccountBinding((ConstraintLayout) inflate, accountText, addImg, alipayImg, deleteImg, nameText));
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public AccountAdapter(Function1<AccountBean, Unit> deleteAccountHandler, Function1<AccountBean, Unit> addAccountHandler) {
        // DIFF_CALLBACK is static, so every adapter instance shares it.
        super(DIFF_CALLBACK);
        // AccountListActivity passes its delete handler first: onDeleteClick serves the delete
        // icon and onAddClick the add icon.
        this.onDeleteClick = deleteAccountHandler;
        this.onAddClick = addAccountHandler;
    }
}
