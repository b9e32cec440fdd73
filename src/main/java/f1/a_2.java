package f1;

import androidx.viewbinding.ViewBinding;

/** The name the project's hand-written bindings give androidx ViewBinding. */
public interface a_2 extends ViewBinding {
}
