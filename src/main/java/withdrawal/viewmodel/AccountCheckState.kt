/*
 * Holds one nullable CheckBox reference; null means no box has been checked yet.
 */
package withdrawal.viewmodel

import android.widget.CheckBox

/**
 * The withdrawal account list's choice state, one per list and shared by every row's
 * [AccountCheckListener]: the box checked last, which a new choice unchecks.
 */
class AccountCheckState {
    var lastChecked: CheckBox? = null
}
