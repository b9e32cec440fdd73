package create

import app.picker.PickerFragment

/** MainActivity's name for the create tab, [PickerFragment]. */
class CreateFragment : PickerFragment()
