/*
 * The list-choice callback of a Material dialog, where the chosen index decides which publish
 * screen the fragment starts.
 */
package app.picker

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.sylavex.shotVideoProject.publish.PublishImageActivity
import com.sylavex.shotVideoProject.publish.PublishVideoActivity

/** The create tab's choice: the first item (picture) opens the image publish screen, the second (video) the video one. */
class PickerCallback(private val fragment: PickerFragment) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // Only index 0 opens image publishing; every other index opens video publishing.
        val screen = if (index == 0) PublishImageActivity::class.java else PublishVideoActivity::class.java
        fragment.startActivity(Intent(fragment.requireContext(), screen))
    }
}
