package app.report

import android.content.Context
import android.widget.CheckBox
import android.widget.CompoundButton
import com.sylavex.shotVideoProject.R
import kotlin.jvm.internal.Ref

class NegativeCheckListener(private val currentCheckBox: Ref.ObjectRef<CheckBox?>, private val memo: Ref.ObjectRef<String>,
                            private val context:Context) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * setChecked notifies only on an actual change, so unchecking the previous box re-enters its
     * listener once, with isChecked false.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // only one report reason may stay checked at a time
        if( currentCheckBox.element != buttonView){
            currentCheckBox.element?.isChecked =false
        }else{
            // The current box itself was unchecked, or is checked again: no reason until it is.
            memo.element=""
        }
        if( isChecked){
            currentCheckBox.element=buttonView as CheckBox
            memo.element=context.getString(R.string.negative_content)
        }
    }

}
