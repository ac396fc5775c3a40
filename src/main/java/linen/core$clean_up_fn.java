/*
 * Returns a no-argument cleanup closure over the node manager, the runnable atom and the failed
 * callable. Calling it invokes failed with false, sets runnable to false so later runnable checks
 * stop work, and empties the :nodes atom.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.logging.Logger;

public final class core$clean_up_fn extends AFunction {
	
	private static final Keyword NODES = Keyword.intern("nodes");
	
	@Override public Object invoke (final Object nodeManager, final Object runnable, final Object failed) {
		return new AFunction() {
			@Override public Object invoke () {
				((IFn) failed).invoke(false);
				((Atom) runnable).reset(false);
				final Atom nodes = (Atom) RT.get(nodeManager, NODES);
				// Skips the reset and both log lines when the node map is already empty.
				if (RT.seq(nodes.deref()) != null) {
					Logger.getLogger("linen.core").info("Cleaning up.");
					nodes.reset(PersistentArrayMap.EMPTY);
					Logger.getLogger("linen.core").info("Done cleaning up.");
				}
				return null;
			}
		};
	}
	
}
