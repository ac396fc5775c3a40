/*
 * Leaves a map requirement as it is and turns anything else into {:key name}; for example :src
 * gives {:key "src"} and a number gives {:key nil}.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Map;

public final class core$normalize_require extends AFunction {
	
	private static final Keyword KEY = Keyword.intern("key");
	
	@Override public Object invoke (final Object r) {
		return r instanceof Map ? r : RT.map(KEY, core__init.nameOrNilVar.invoke(r));
	}
	
}
