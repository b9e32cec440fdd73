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
        if( currentCheckBox.element != buttonView){
            currentCheckBox.element?.isChecked =false
        }else{
            // The current box itself was unchecked, or is checked again: no reason until it is.
            memo.element=""
        }
        if( isChecked){
            // Assigned only after the old box is unchecked; reversed, the old box would stay
            // checked.
            currentCheckBox.element=buttonView as CheckBox
            // Stores the resolved string, not the resource id.
            memo.element=context.getString(R.string.se_qing)
        }
    }

}
