package com.sylavex.shotVideoProject.mywallet;

import wallet.WalletAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared instance is enough; each invoke() builds a new adapter.
 */
public final class MyWalletActivity$a extends Lambda implements Function0 {
    public static final MyWalletActivity$a INSTANCE = new MyWalletActivity$a();

    public MyWalletActivity$a() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new WalletAdapter();
    }
}
