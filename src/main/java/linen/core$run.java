/*
 * Runs a whole config. It checks the required keys, converts :effective from milliseconds into a
 * Date, and merges the given :env over the process env. It then adds a runnable? atom, a failed?
 * promise and a node manager holding a :nodes atom. :main is run by runner, or by
 * core__init.runModuleVar when runner is nil. The cleanup closure runs afterwards even when
 * running throws.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.Date;
import java.util.logging.Logger;

public final class core$run extends AFunction {
	
	private static final Keyword EFFECTIVE = Keyword.intern("effective"), ENV = Keyword.intern("env"), MAIN = Keyword.intern("main"), NODES = Keyword.intern("nodes");
	private static final Keyword RUNNABLE = Keyword.intern("runnable?"), FAILED = Keyword.intern("failed?"), NODE_MANAGER = Keyword.intern("node-manager");
	
	@Override public Object invoke (final Object config) {
		return invoke(config, null);
	}
	
	@Override public Object invoke (final Object config, final Object runner) {
		core__init.configPreCheckVar.invoke(config);
		// :effective must be a Number of epoch milliseconds, or the cast fails.
		final Date effective = new Date(((Number) RT.get(config, EFFECTIVE)).longValue());
		final Atom runnable = new Atom(true);
		final Object failed = RT.var("clojure.core", "promise").invoke();
		final Object nodeManager = RT.map(NODES, new Atom(PersistentArrayMap.EMPTY));
		// Entries from the given :env win over process variables with the same keyword name,
		// because they are merged last.
		final IPersistentMap ready = ((IPersistentMap) config).assoc(EFFECTIVE, effective)
			.assoc(ENV, RT.var("clojure.core", "merge").invoke(core__init.genvVar.invoke(), RT.get(config, ENV)))
			.assoc(RUNNABLE, runnable).assoc(FAILED, failed).assoc(NODE_MANAGER, nodeManager);
		Logger.getLogger("linen.core").info("Effective: " + effective.getTime());
		try {
			return ((IFn) (runner == null ? core__init.runModuleVar : runner)).invoke(ready.valAt(MAIN), ready);
		}
		finally {
			((IFn) core__init.cleanUpFnVar.invoke(nodeManager, runnable, failed)).invoke();
		}
	}
	
}
