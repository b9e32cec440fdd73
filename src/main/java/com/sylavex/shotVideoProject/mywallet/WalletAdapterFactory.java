/*
 * A no-argument producer of WalletAdapter objects, exposed through a single shared INSTANCE.
 */
package com.sylavex.shotVideoProject.mywallet;

import wallet.WalletAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared instance is enough; each invoke() builds a new adapter.
 */
public final class WalletAdapterFactory extends Lambda implements Function0 {
    public static final WalletAdapterFactory INSTANCE = new WalletAdapterFactory();

    public WalletAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // A caller that keeps the result gets its own adapter; two calls never return the same
        // object.
        return new WalletAdapter();
    }
}
