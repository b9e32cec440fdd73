package events;

/**
 * Posted on the EventBus once a user has been blocked, so the lists showing that user's posts
 * reload without them.
 */
public final class BlackUserEvent {
}
