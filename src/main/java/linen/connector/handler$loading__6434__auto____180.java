/*
 * Refers clojure.core into the current namespace with Compiler.LOADER bound to this class's
 * loader, and pops that binding in finally even when refer throws.
 */
package linen.connector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class handler$loading__6434__auto____180 extends AFunction {
	
	@Override public Object invoke () {
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
		try {
			return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
		}
		finally {
			Var.popThreadBindings();
		}
	}
	
}
