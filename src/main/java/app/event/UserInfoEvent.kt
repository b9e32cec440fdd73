package app.event

/** Posted on EventBus after the user's profile was saved: the mine tab loads the user's info again. */
object UserInfoEvent
