/*
 * Returns a string unchanged, returns the name of a Named value such as a keyword or symbol
 * without its namespace, or returns nil for anything else.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Named;

public final class core$name_or_nil extends AFunction {
	
	@Override public Object invoke (final Object x) {
		return x instanceof String ? x : x instanceof Named ? ((Named) x).getName() : null;
	}
	
}
