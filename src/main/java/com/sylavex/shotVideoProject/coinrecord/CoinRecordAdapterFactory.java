/*
 * Produces CoinRecordAdapter instances on demand: invoke builds a fresh adapter on each call. The
 * shared, stateless INSTANCE is what CoinRecordActivity passes to its lazy adapter holder.
 */
package com.sylavex.shotVideoProject.coinrecord;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.coinrecord.CoinRecordAdapter;

public final class CoinRecordAdapterFactory extends Lambda implements Function0 {
    public static final CoinRecordAdapterFactory INSTANCE;

    public CoinRecordAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CoinRecordAdapter();
    }

    static {
        INSTANCE = new CoinRecordAdapterFactory();
    }
}
