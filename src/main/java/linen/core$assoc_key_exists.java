/*
 * Associates value under key in x, but returns x unchanged when key is nil.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class core$assoc_key_exists extends AFunction {
	
	@Override public Object invoke (final Object x, final Object key, final Object value) {
		return key == null ? x : RT.assoc(x, key, value);
	}
	
}
