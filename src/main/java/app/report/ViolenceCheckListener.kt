package app.report

import android.content.Context
import android.widget.CheckBox
import android.widget.CompoundButton
import com.sylavex.shotVideoProject.R
import kotlin.jvm.internal.Ref

class ViolenceCheckListener(private val currentCheckBox: Ref.ObjectRef<CheckBox?>, private val memo: Ref.ObjectRef<String>,
                            private val context:Context) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // only one report reason may stay checked at a time
        currentCheckBox.element?.isChecked =false
        if( isChecked){
            currentCheckBox.element=buttonView as CheckBox
            memo.element=context.getString(R.string.violence_content)
        }
    }

}
