/*
 * Joins MainCoroutineDispatcher and Delay into one abstract type that adds no members.
 */
package app.util.compat;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
}
