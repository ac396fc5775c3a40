/*
 * Runs one module when runnable? allows it. The module is normalized into a header and a body.
 * Each :requires entry takes its value from the caller's env, else from its evaluated :default,
 * else it is reported missing, and all missing inputs fail together. The body sees only the
 * required inputs as env, and the result holds the header, the body and the env exported through
 * :provides.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Objects;

public final class core$run_module extends AFunction {
	
	private static final Keyword ENV = Keyword.intern("env"), NAME = Keyword.intern("name"), REQUIRES = Keyword.intern("requires"), PROVIDES = Keyword.intern("provides");
	private static final Keyword KEY = Keyword.intern("key"), DEFAULT = Keyword.intern("default"), HEADER = Keyword.intern("header"), BODY = Keyword.intern("body");
	private static final Var KEYWORD = RT.var("clojure.core", "keyword");
	
	@Override public Object invoke (final Object module, final Object config) {
		if (!RT.booleanCast(core__init.runnableQVar.invoke(config)))
			return null;
		final Object given = RT.get(config, ENV);
		final ISeq items = RT.seq(core__init.normalizeModuleVar.invoke(module));
		final Object header = items.first();
		Object env = PersistentArrayMap.EMPTY;
		IPersistentSet missing = PersistentHashSet.EMPTY;
		for (ISeq requires = RT.seq(RT.get(header, REQUIRES)); requires != null; requires = requires.next()) {
			final Object require = core__init.normalizeRequireVar.invoke(requires.first());
			// Requirement keys are turned into keywords, so {:key "src"} looks up :src.
			final Object key = KEYWORD.invoke(RT.get(require, KEY));
			// A nil value in the given env counts as absent and falls through to the default.
			if (RT.get(given, key) != null)
				env = RT.assoc(env, key, RT.get(given, key));
			else if (RT.get(require, DEFAULT) != null)
				env = RT.assoc(env, key, core__init.evaluateVar.invoke(RT.get(require, DEFAULT), config));
			else
				missing = (IPersistentSet) missing.cons(key);
		}
		if (missing.count() > 0)
			throw new IllegalArgumentException("Linen: module \"" + Objects.toString(RT.get(header, NAME), "") + "\" is missing inputs: " + missing);
		// items.next() drops the header, so a module with no body evaluates nil.
		final Object body = core__init.evaluateVar.invoke(items.next(), RT.assoc(config, ENV, env));
		return RT.map(HEADER, header, ENV, core__init.extractModuleEnvVar.invoke(RT.get(header, PROVIDES), body, env), BODY, body);
	}
	
}
