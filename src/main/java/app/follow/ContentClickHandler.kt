package app.follow

/** The follow feed's name for the feeds' video list adapter. */
typealias ContentClickHandler = app.video.ClassifyAdapter
