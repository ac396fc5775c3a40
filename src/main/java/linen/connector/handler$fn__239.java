/*
 * Adds linen.connector.handler to the *loaded-libs* ref by commuting conj onto it, so Clojure
 * counts that namespace as loaded.
 */
package linen.connector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

public final class handler$fn__239 extends AFunction {
	
	@Override public Object invoke () {
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("linen.connector.handler")));
	}
	
}
