package linen;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
	
	/**
	 * Methods read these vars on every call, so rebinding a function changes behavior without
	 * reloading this class.
	 */
	private final static Var mainVar = Var.internPrivate("linen.core", "-main");
	private final static Var equalsVar = Var.internPrivate("linen.core", "-equals");
	private final static Var toStringVar = Var.internPrivate("linen.core", "-toString");
	private final static Var hashCodeVar = Var.internPrivate("linen.core", "-hashCode");
	private final static Var cloneVar = Var.internPrivate("linen.core", "-clone");
	
	static {
		try {
			// Loads the linen/core namespace through this class's loader so it can bind the vars
			// above; runs once, at class initialization.
			Util.loadWithClass("/linen/core", core.class);
		}
		catch (final Exception exception) {
			// A load failure is rethrown unchecked, so class initialization fails.
			throw sneakyThrow(exception);
		}
	}
	
	@Override public boolean equals (final Object object) {
		// An unbound var, or one bound to null, falls back to Object's reference equality.
		final Object function = equalsVar.isBound() ? equalsVar.get() : null;
		// The function receives this instance, then the other object; a non-Boolean result throws
		// ClassCastException.
		return function != null ? (boolean) ((IFn) function).invoke(this, object) : super.equals(object);
	}
	
	@Override public String toString () {
		final Object function = toStringVar.isBound() ? toStringVar.get() : null;
		return function != null ? (String) ((IFn) function).invoke(this) : super.toString();
	}
	
	@Override public int hashCode () {
		final Object function = hashCodeVar.isBound() ? hashCodeVar.get() : null;
		// Any Number result is narrowed with intValue, so a Long 4294967297 becomes 1.
		return function != null ? ((Number) ((IFn) function).invoke(this)).intValue() : super.hashCode();
	}
	
	@Override public Object clone () {
		try {
			final Object function = cloneVar.isBound() ? cloneVar.get() : null;
			return function != null ? ((IFn) function).invoke(this) : super.clone();
		}
		catch (final Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	public static void main (final String[] args) {
		final Object function = mainVar.isBound() ? mainVar.get() : null;
		// With no arguments RT.seq yields null, so the function is applied to none.
		if (function != null)
			((IFn) function).applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("linen.core/-main not defined");
	}
	
	// Rethrows any throwable without declaring it; the return type only lets callers write "throw".
	private static <T extends Throwable> RuntimeException sneakyThrow (final Throwable throwable) throws T {
		throw (T) throwable;
	}
	
}
