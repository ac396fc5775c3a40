/*
 * Checks that config has a non-nil value for every key in configKeysetVar. It collects all missing
 * keys and throws one IllegalArgumentException listing them, and otherwise returns nil.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class core$config_pre_check extends AFunction {
	
	@Override public Object invoke (final Object config) {
		IPersistentSet missing = PersistentHashSet.EMPTY;
		// A key that is present with a nil value counts as missing, because RT.get returns nil in
		// both cases.
		for (ISeq keys = RT.seq(core__init.configKeysetVar.deref()); keys != null; keys = keys.next())
			if (RT.get(config, keys.first()) == null)
				missing = (IPersistentSet) missing.cons(keys.first());
		if (missing.count() > 0)
			throw new IllegalArgumentException("Linen: config missing required entries for: " + missing);
		return null;
	}
	
}
