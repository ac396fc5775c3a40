/*
 * Returns true only when tester is a java.lang.Boolean, whatever its value.
 */
package linen;

import clojure.lang.AFunction;

public final class core$bool_QMARK_ extends AFunction {
	
	@Override public Object invoke (final Object tester) {
		return tester instanceof Boolean;
	}
	
}
