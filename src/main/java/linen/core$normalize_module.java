/*
 * Turns a module into a sequence whose first item is a header map. A single value is first wrapped
 * as a one-item list. A first item that is a map using only :name, :requires and :provides becomes
 * the header; otherwise a {:name nil} header is prepended. A header name that is not a non-blank
 * string is replaced by nil.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;

import java.util.Map;
import java.util.Set;

public final class core$normalize_module extends AFunction {
	
	private static final Keyword NAME = Keyword.intern("name");
	private static final Set<Keyword> HEADER_KEYS = Set.of(NAME, Keyword.intern("requires"), Keyword.intern("provides"));
	
	@Override public Object invoke (final Object module) {
		final ISeq items = RT.seq(module instanceof Sequential ? module : RT.list(module));
		final Object first = RT.first(items);
		// An empty map passes the key test too and is taken as the header.
		if (!(first instanceof Map) || !HEADER_KEYS.containsAll(((Map<?, ?>) first).keySet()))
			return RT.cons(RT.map(NAME, null), items);
		final Object name = RT.get(first, NAME);
		return RT.cons(name instanceof String && !((String) name).isBlank() ? first : RT.assoc(first, NAME, null), RT.next(items));
	}
	
}
