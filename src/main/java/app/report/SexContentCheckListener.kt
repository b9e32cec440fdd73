package app.report

import android.content.Context
import android.widget.CheckBox
import android.widget.CompoundButton
import com.sylavex.shotVideoProject.R
import kotlin.jvm.internal.Ref

/**
 * Uses Ref holders so the selected box and the reason text can be read and replaced through the
 * same objects.
 */
class SexContentCheckListener(private val currentCheckBox: Ref.ObjectRef<CheckBox?>, private val memo: Ref.ObjectRef<String>,
                              private val context:Context) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // only one report reason may stay checked at a time
        currentCheckBox.element?.isChecked =false
        // Unchecking only clears the box; current box and memo keep their values, so memo still
        // holds the last chosen reason.
        if( isChecked){
            // Assigned only after the old box is unchecked; reversed, the newly checked box would
            // uncheck itself.
            currentCheckBox.element=buttonView as CheckBox
            // Stores the resolved string, not the resource id.
            memo.element=context.getString(R.string.se_qing)
        }
    }

}
