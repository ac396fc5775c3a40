/*
 * Normalizes one output binding into a map of keyword to expression. A name such as "dist" or
 * :dist becomes {:dist "{{dist}}"}, which copies the env value of the same name. A map has its
 * keys turned into keywords, and anything else yields nil.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class core$normalize_output extends AFunction {
	
	private static final Var KEYWORD = RT.var("clojure.core", "keyword");
	
	@Override public Object invoke (final Object p) {
		final Object name = core__init.nameOrNilVar.invoke(p);
		if (name != null)
			return RT.map(KEYWORD.invoke(p), "{{" + name + "}}");
		if (!(p instanceof Map))
			return null;
		IPersistentMap outputs = PersistentArrayMap.EMPTY;
		for (final Map.Entry<?, ?> entry : ((Map<?, ?>) p).entrySet())
			outputs = outputs.assoc(KEYWORD.invoke(entry.getKey()), entry.getValue());
		return outputs;
	}
	
}
