/*
 * Sets up the linen.connector.handler namespace when this class initializes. __init0 first creates
 * the vars, symbols and metadata map, and load then switches into the namespace, runs its setup
 * functions and binds connector. The namespace and class loader are pushed as thread bindings
 * before load and popped in finally, so they are removed even if load throws.
 */
package linen.connector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class handler__init {

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var connectorVar;
public static AFn connectorMeta;
static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("linen.connector.handler__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}public static void load(){
	((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
	new handler$loading__6434__auto____180().invoke();
	// The transactional step runs only when the namespace symbol is not clojure.core, which holds
	// for this namespace.
	if(!nsSymbol.equals(coreSymbol)) {
		try {
		LockingTransaction.runInTransaction(new handler$fn__239());
		} catch(Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
	}
	new handler$fn__242().invoke();
	// The metadata is set before the root is bound, and records one arglist, [program-handler
	// module-handler], along with the source position.
	connectorVar.setMeta((IPersistentMap)connectorMeta);
	connectorVar.bindRoot(new handler$connector());
}

public static void __init0(){
	inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = Symbol.intern(null, "linen.connector.handler");
	coreSymbol = Symbol.intern(null, "clojure.core");
	connectorVar = RT.var("linen.connector.handler", "connector");
	connectorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "program-handler"), Symbol.intern(null, "module-handler")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "linen/connector/handler.clj");
}
}
