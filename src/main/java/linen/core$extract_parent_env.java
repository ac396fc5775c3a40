/*
 * Merges every :env value harvested from m into env in harvest order, so later harvested maps
 * override earlier ones and all of them override env.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$extract_parent_env extends AFunction {
	
	private static final Keyword ENV = Keyword.intern("env");
	private static final Var MERGE = RT.var("clojure.core", "merge");
	
	@Override public Object invoke (final Object m, final Object env) {
		return MERGE.applyTo(RT.cons(env, RT.seq(core__init.harvestVar.invoke(m, ENV))));
	}
	
}
