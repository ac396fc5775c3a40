/*
 * Builds a Connector from a program handler and a module handler by calling the ->Connector
 * function in linen.connector.handler.
 */
package linen.connector;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class handler$connector extends AFunction {
	
	@Override public Object invoke (final Object programHandler, final Object moduleHandler) {
		return RT.var("linen.connector.handler", "->Connector").invoke(programHandler, moduleHandler);
	}
	
}
