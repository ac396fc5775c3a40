/*
 * Evaluates bindings, either one value or a sequence of them, into env. Each binding is normalized
 * to a key-expression map, and every expression is evaluated with venv as the env. Later bindings
 * override earlier values for the same key.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;

import java.util.Map;

public final class core$reduce_outputs extends AFunction {
	
	private static final Keyword ENV = Keyword.intern("env");
	
	@Override public Object invoke (final Object bindings, final Object env, final Object venv) {
		// Only :env is passed on, so templates in bindings can read venv but no other entry of the
		// caller's config.
		final Object config = RT.map(ENV, venv);
		Object reduced = env;
		for (ISeq items = RT.seq(bindings instanceof Sequential ? bindings : RT.list(bindings)); items != null; items = items.next())
			for (ISeq entries = RT.seq(core__init.normalizeOutputVar.invoke(items.first())); entries != null; entries = entries.next()) {
				final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entries.first();
				reduced = RT.assoc(reduced, entry.getKey(), core__init.evaluateVar.invoke(entry.getValue(), config));
			}
		return reduced;
	}
	
}
