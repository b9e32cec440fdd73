/*
 * Exercises the coin and wallet calls of VideoRepository against the seeded server. These cover
 * finishing a task, exchanging coins for money, adding and deleting a payout account, withdrawing,
 * and being refused when a balance or account does not allow it. It also checks that
 * CoinRecordPagingSource and WithdrawalRecordPagingSource page without repeating rows. Each test
 * logs in first because the calls carry AppConstants.token. The numbers follow from the seed:
 * BOB's wallet reads 60 after one task and getCoin, and ALICE starts with 120 coins and "5.00".
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import paging.CoinRecordPagingSource
import paging.WithdrawalRecordPagingSource

class CoinWalletTest : ServerTestBase() {
    @Test
    fun finishTaskAddsCoinsOnce() = runBlocking<Unit> {
        login(BOB, "bob12345")
        // Task 2 is marked over=1, and finishing it a second time is refused. The wallet then
        // reads 60, and the coin log, newest first, holds 10 then 50.
        ok(VideoRepository.finishTask(2))
        assertEquals(1, ok(VideoRepository.getTaskList()).single { it.id == 2 }.over)
        assertEquals("task already finished", refused(VideoRepository.finishTask(2)).msg)
        assertEquals(10, ok(VideoRepository.getCoin()).coin)
        assertEquals(60f, ok(VideoRepository.getWalletInfo()).coin)
        assertEquals(listOf(10f, 50f), VideoRepository.getCoinLog(1, 10).data!!.map { it.coin })
    }

    @Test
    fun exchangeThenWithdrawToAddedAccount() = runBlocking<Unit> {
        login(ALICE, "alice123")
        ok(VideoRepository.exchangeCoin(100))
        val wallet = ok(VideoRepository.getWalletInfo())
        // Exchanging 100 of ALICE's 120 coins leaves 20 and raises her money from "5.00" to
        // "6.00".
        assertEquals(listOf(20f, "6.00"), listOf(wallet.coin, wallet.money))
        ok(VideoRepository.addAccount("1", "alice@pay.example", "Alice"))
        val account = ok(VideoRepository.getAccountList()).single()
        assertEquals("支付宝", account.type_name)
        ok(VideoRepository.withdrawal(6f, account.id))
        assertEquals("0.00", ok(VideoRepository.getWalletInfo()).money)
        val record = VideoRepository.withdrawalLog(1, 10).data!!.single()
        // Withdrawing the whole "6.00" leaves "0.00". The record keeps the requested "6.00" and a
        // realmoney of "5.70", which is 0.30 less, and links to the account used.
        assertEquals(listOf("6.00", "5.70", account.id.toString()), listOf(record.money, record.realmoney, record.account_id.toString()))
        ok(VideoRepository.deleteAccount(account.id))
        assertEquals(emptyList<Any>(), ok(VideoRepository.getAccountList()))
    }

    @Test
    fun exchangeAndWithdrawalAreRefusedBeyondBalance() = runBlocking<Unit> {
        login(BOB, "bob12345")
        ok(VideoRepository.addAccount("2", "bob-wx", "Bob"))
        val bobsAccount = ok(VideoRepository.getAccountList()).single().id
        login(ALICE, "alice123")
        // 121 is one coin more than ALICE's 120, and an amount of 0 is refused too. Withdrawing to
        // BOB's account is refused even though the id exists. 5.01 is one cent over "5.00". The
        // last line proves that none of the refused calls changed the balances.
        assertEquals("not enough coins", refused(VideoRepository.exchangeCoin(121)).msg)
        refused(VideoRepository.exchangeCoin(0))
        assertEquals("not your account", refused(VideoRepository.withdrawal(1f, bobsAccount)).msg)
        ok(VideoRepository.addAccount("1", "alice@pay.example", "Alice"))
        val account = ok(VideoRepository.getAccountList()).single().id
        assertEquals("not enough money", refused(VideoRepository.withdrawal(5.01f, account)).msg)
        assertEquals(listOf(120f, "5.00"), ok(VideoRepository.getWalletInfo()).let { listOf(it.coin, it.money) })
    }

    /** The ids of a Pager's first load (three pages: PagingConfig's default initialLoadSize) and of the page after it. */
    private suspend fun <T : Any> firstTwoLoads(source: PagingSource<Int, T>, id: (T) -> Int): List<Int> {
        // Uses a Refresh of 60 rows, then an Append of 20 from the returned nextKey. With 25 rows,
        // the first load already holds them all, so the append must add nothing new. The sizes and
        // distinct counts of 25 in the test show that no row is repeated or lost.
        val first = source.load(LoadParams.Refresh(null, 60, false)) as LoadResult.Page
        val next = source.load(LoadParams.Append(first.nextKey!!, 20, false)) as LoadResult.Page
        return (first.data + next.data).map(id)
    }

    @Test
    fun recordPagesAfterALargerFirstLoadHoldOnlyTheRowsAfterIt() = runBlocking<Unit> {
        login(ALICE, "alice123")
        ok(VideoRepository.addAccount("1", "alice@pay.example", "Alice"))
        val account = ok(VideoRepository.getAccountList()).single().id
        // 25 rounds of getCoin and a 0.1 withdrawal give the 25 rows that each list is expected to
        // hold.
        repeat(25) { ok(VideoRepository.getCoin()); ok(VideoRepository.withdrawal(0.1f, account)) }
        val coins = firstTwoLoads(CoinRecordPagingSource()) { it.id }
        val records = firstTwoLoads(WithdrawalRecordPagingSource()) { it.id }
        assertEquals(listOf(25, 25, 25, 25), listOf(coins.size, coins.distinct().size, records.size, records.distinct().size))
    }
}
