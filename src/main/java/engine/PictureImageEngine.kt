/*
 * Routes every image request from PictureSelector through Coil's ImageView.load. The sized variant
 * limits the request to the given width and height; the other three load the URL as given.
 */
package engine

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine

/** PictureSelector's image engine, loading through the app's Coil image loader. */
object PictureImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // For example, maxWidth 200 and maxHeight 300 ask Coil for a 200×300 target size instead
        // of the view's measured size.
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    /**
     * Both bodies are empty, so pause and resume calls have no effect here.
     */
    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
