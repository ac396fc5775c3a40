/*
 * Reports whether work may go on. The result is true when config has no runnable? entry; otherwise
 * it is true unless dereferencing the entry gives Boolean false, so a nil deref also counts as
 * runnable.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$runnable_QMARK_ extends AFunction {
	
	private static final Keyword RUNNABLE = Keyword.intern("runnable?");
	
	@Override public Object invoke (final Object config) {
		final Object runnable = RT.get(config, RUNNABLE);
		return runnable == null || !Boolean.FALSE.equals(((IDeref) runnable).deref());
	}
	
}
