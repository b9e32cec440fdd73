/*
 * Adapter callback for adding an account. Given an AccountBean, it opens the bind screen that
 * matches the account's type, using the activity held as receiver as the Context that starts it.
 */
package com.sylavex.shotVideoProject.account;

import android.content.Context;
import android.content.Intent;

import com.sylavex.shotVideoProject.bean.AccountBean;
import com.sylavex.shotVideoProject.bindaccount.alipay.BindAlipayActivity;
import com.sylavex.shotVideoProject.bindaccount.blank.BindBlankActivity;
import com.sylavex.shotVideoProject.bindaccount.weixin.BindWeixiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddAccountHandler extends FunctionReferenceImpl implements Function1 {
    public AddAccountHandler(AccountListActivity accountListActivity) {
        // The name and signature passed to super describe the reference only; invoke does the work
        // itself.
        super(1, accountListActivity, AccountListActivity.class, "onAddAccount", "onAddAccount(Lcom/sylavex/shotVideoProject/bean/AccountBean;)V", 0);
    }

    @Override
    public final Object invoke(Object item) {
        AccountBean bean = (AccountBean) item;
        Context context = (AccountListActivity) this.receiver;
        // 按账户类型打开对应的绑定页面
        String type = bean.getType();
        // Type "1" starts BindAlipayActivity and "2" starts BindWeixiActivity. Any other value,
        // including null since areEqual handles null, starts BindBlankActivity. Example: type "3"
        // opens BindBlankActivity.
        if (Intrinsics.areEqual(type, "1")) {
            context.startActivity(new Intent(context, BindAlipayActivity.class));
        } else if (Intrinsics.areEqual(type, "2")) {
            context.startActivity(new Intent(context, BindWeixiActivity.class));
        } else {
            context.startActivity(new Intent(context, BindBlankActivity.class));
        }
        return Unit.INSTANCE;
    }
}
