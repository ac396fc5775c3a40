/*
 * Snapshots the process environment as a persistent map, interning each variable name as a
 * keyword, so PATH becomes :PATH; values stay strings.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;

import java.util.Map;

public final class core$genv extends AFunction {
	
	@Override public Object invoke () {
		IPersistentMap env = PersistentHashMap.EMPTY;
		for (final Map.Entry<String, String> entry : System.getenv().entrySet())
			env = env.assoc(Keyword.intern(entry.getKey()), entry.getValue());
		return env;
	}
	
}
