/*
 * Names a node "local" when its :name is missing or nil; the no-argument form therefore returns
 * {:name "local"}.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$normalized_node extends AFunction {
	
	private static final Keyword NAME = Keyword.intern("name");
	
	@Override public Object invoke () {
		return invoke(null);
	}
	
	@Override public Object invoke (final Object node) {
		return RT.get(node, NAME) == null ? RT.assoc(node, NAME, "local") : node;
	}
	
}
