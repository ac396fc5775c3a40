/*
 * Evaluates, when invoked, a defrecord form that defines Connector with program-handler and
 * module-handler fields.
 */
package linen.connector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;

public final class handler$fn__242 extends AFunction {
	
	@Override public Object invoke () {
		return Compiler.eval(RT.readString("(defrecord Connector [program-handler module-handler])"));
	}
	
}
