/*
 * Folds one checkpoint result's stream bindings into env. For each key in
 * checkpointBindingKeysVar, the stream's :key becomes a keyword bound to its :value.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$checkpoint_env extends AFunction {
	
	private static final Keyword KEY = Keyword.intern("key"), VALUE = Keyword.intern("value");
	private static final Var KEYWORD = RT.var("clojure.core", "keyword");
	
	@Override public Object invoke (final Object env, final Object checkpoint) {
		Object bound = env;
		for (ISeq streams = RT.seq(core__init.checkpointBindingKeysVar.deref()); streams != null; streams = streams.next()) {
			final Object stream = RT.get(checkpoint, streams.first());
			// Because (keyword nil) is nil, a stream with no :key passes a nil key to
			// assocKeyExistsVar.
			bound = core__init.assocKeyExistsVar.invoke(bound, KEYWORD.invoke(RT.get(stream, KEY)), RT.get(stream, VALUE));
		}
		return bound;
	}
	
}
