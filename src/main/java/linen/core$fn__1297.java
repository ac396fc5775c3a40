/*
 * Adds linen.core to the *loaded-libs* ref by commuting conj onto it, so Clojure counts that
 * namespace as loaded.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

public final class core$fn__1297 extends AFunction {
	
	@Override public Object invoke () {
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("linen.core")));
	}
	
}
