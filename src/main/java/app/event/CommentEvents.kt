/*
 * Single-value enum used as the EventBus message type for comment changes.
 */
package app.event

/** Posted on EventBus when a comment was added: the open comment list loads again. */
enum class CommentEvents {
    /**
     * Posted by CommentResultHandler after a successful submit.
     */
    COMMENT_SUBMITTED
}
