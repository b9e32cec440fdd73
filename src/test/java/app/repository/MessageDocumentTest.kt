/*
 * Reads the message, agreement, ad status and category data from the seed. Message details of type
 * 1 depend on who is logged in: ALICE sees two, and BOB sees only "Welcome".
 */
package app.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageDocumentTest : ServerTestBase() {
    @Test
    fun messagesAreTheUsersOwnAndShared() = runBlocking<Unit> {
        login(ALICE, "alice123")
        assertEquals(listOf("Profile checked", "Double coins weekend"), ok(VideoRepository.getMessageType()).map { it.message })
        assertEquals(2, ok(VideoRepository.getMessageDetail(1)).size)
        login(BOB, "bob12345")
        assertEquals(listOf("Welcome"), ok(VideoRepository.getMessageDetail(1)).map { it.title })
    }

    @Test
    fun agreementsAdStatusAndCategories() = runBlocking<Unit> {
        // Agreements, ad status and categories are read with no login. The second document's url
        // is fetched over HTTP and must contain its heading.
        val docs = ok(VideoRepository.getAgreement())
        assertEquals(listOf("User agreement", "Privacy policy", "Exchange rules", "Withdrawal rules"), docs.map { it.title })
        assertTrue(String(fetch(docs[1].url)).contains("<h1>Privacy policy</h1>"))
        assertEquals("1", ok(VideoRepository.getAdStatus()).status)
        assertEquals(listOf("Funny", "Food", "Travel"), ok(VideoRepository.getClassify()).map { it.name })
    }
}
