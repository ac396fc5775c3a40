/*
 * Java class whose methods forward to functions held in private Clojure vars of the
 * linen.connector.handler namespace, and fall back to Object behaviour when a var is unbound or
 * holds nil. The static block loads that namespace's code when the class initializes, which is
 * what can bind the vars before any method reads them. main has no fallback and throws instead.
 */
package linen.connector;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class handler{

private static final Var main__var = Var.internPrivate("linen.connector.handler", "-main");
private static final Var equals__var = Var.internPrivate("linen.connector.handler", "-equals");
private static final Var toString__var = Var.internPrivate("linen.connector.handler", "-toString");
private static final Var hashCode__var = Var.internPrivate("linen.connector.handler", "-hashCode");
private static final Var clone__var = Var.internPrivate("linen.connector.handler", "-clone");
static{
	try {
	// The namespace is loaded with handler's class loader, and any failure is rethrown as is
	// through sneakyThrow.
	Util.loadWithClass("/linen/connector/handler", handler.class);
	} catch(Exception e) {
		throw sneakyThrow(e);
	}
}

public boolean equals(Object obj) {
	Object fn = equals__var.isBound() ? equals__var.get() : null;
	if(fn != null) {
		// The result is cast to Boolean and unboxed, so a nil result throws NullPointerException
		// and a non-Boolean result throws ClassCastException.
		return (boolean) ((IFn)fn).invoke(this, obj);
	} else {
		return super.equals(obj);
	}
}
public String toString() {
	Object fn = toString__var.isBound() ? toString__var.get() : null;
	if(fn != null) {
		return (String) ((IFn)fn).invoke(this);
	} else {
		return super.toString();
	}
}

public int hashCode() {
	Object fn = hashCode__var.isBound() ? hashCode__var.get() : null;
	if(fn != null) {
		// Any Number result is accepted, for example a Long, and is cut to an int by intValue.
		return ((Number) ((IFn)fn).invoke(this)).intValue();
	} else {
		return super.hashCode();
	}
}

public Object clone() {
	try {
		Object fn = clone__var.isBound() ? clone__var.get() : null;
		if(fn != null) {
			return ((IFn)fn).invoke(this);
		} else {
			return super.clone();
		}
	} catch(Throwable t) {
		// With no bound function, super.clone throws CloneNotSupportedException because handler
		// does not implement Cloneable, and that exception is rethrown unchecked here.
		throw sneakyThrow(t);
	}
}

public static void main(String[] args) {
	// The args array becomes a seq, and applyTo passes each string as a separate argument.
	Object fn = main__var.isBound() ? main__var.get() : null;
	if(fn != null) {
		((IFn)fn).applyTo(RT.seq(args));
	} else {
		throw new UnsupportedOperationException("linen.connector.handler/-main not defined");
	}
}
	@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	throw (T)t;
}
}
