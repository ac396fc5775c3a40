/*
 * Computes a module's exported env. It harvests :env values from the body and merges them over
 * inputEnv, then evaluates the provides bindings against that env into a fresh map. The shorter
 * arities pass nil for body and inputEnv.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;

public final class core$extract_module_env extends AFunction {
	
	@Override public Object invoke (final Object provides) {
		return invoke(provides, null, null);
	}
	
	@Override public Object invoke (final Object provides, final Object body) {
		return invoke(provides, body, null);
	}
	
	@Override public Object invoke (final Object provides, final Object body, final Object inputEnv) {
		return core__init.reduceOutputsVar.invoke(provides, PersistentArrayMap.EMPTY, core__init.extractParentEnvVar.invoke(body, inputEnv));
	}
	
}
