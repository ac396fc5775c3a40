/*
 * Refers clojure.core and requires cheshire.generate, cheshire.core and linen.connector.handler
 * while Compiler.LOADER is bound to this class's loader.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class core$loading__6434__auto____587 extends AFunction {
	
	@Override public Object invoke () {
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
		try {
			RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
			return RT.var("clojure.core", "require").invoke(Symbol.intern("cheshire.generate"), Symbol.intern("cheshire.core"), Symbol.intern("linen.connector.handler"));
		}
		finally {
			// Popping the bindings in finally keeps the loader binding from staying on the thread
			// if require throws.
			Var.popThreadBindings();
		}
	}
	
}
