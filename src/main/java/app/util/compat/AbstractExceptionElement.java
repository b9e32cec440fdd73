package app.util.compat;

import x8.h0_2;
import x8.l1_2;

/**
 * Declares no members of its own. All behaviour comes from its supertypes.
 */
public abstract class AbstractExceptionElement extends l1_2 implements h0_2 {
}
