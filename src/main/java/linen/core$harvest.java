/*
 * Collects, depth first, the values stored under hkey anywhere inside nested maps and collections,
 * appending them to the reports vector. When a map holds hkey, the value is added, or the map
 * itself when container is truthy. Otherwise the search descends into each entry value whose key
 * is not in blocked. The shorter arities pass nil for blocked, container and reports, and a nil
 * reports starts an empty vector.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Collection;
import java.util.Map;

public final class core$harvest extends AFunction {
	
	@Override public Object invoke (final Object m, final Object hkey) {
		return invoke(m, hkey, null, null, null);
	}
	
	@Override public Object invoke (final Object m, final Object hkey, final Object blocked) {
		return invoke(m, hkey, blocked, null, null);
	}
	
	@Override public Object invoke (final Object m, final Object hkey, final Object blocked, final Object container) {
		return invoke(m, hkey, blocked, container, null);
	}
	
	@Override public Object invoke (final Object m, final Object hkey, final Object blocked, final Object container, final Object reports) {
		Object found = reports == null ? PersistentVector.EMPTY : reports;
		if (m instanceof Map) {
			final Map<?, ?> map = (Map<?, ?>) m;
			// A matching map is not searched further, so an hkey nested below a match is not
			// collected.
			if (map.containsKey(hkey))
				return RT.conj((IPersistentCollection) found, RT.booleanCast(container) ? m : map.get(hkey));
			// RT.contains on a nil blocked returns false, so a nil blocked excludes no keys.
			for (final Map.Entry<?, ?> entry : map.entrySet())
				if (!RT.booleanCast(RT.contains(blocked, entry.getKey())))
					found = invoke(entry.getValue(), hkey, blocked, container, found);
		}
		else if (m instanceof Collection)
			for (final Object item : (Collection<?>) m)
				found = invoke(item, hkey, blocked, container, found);
		return found;
	}
	
}
