/*
 * Builds the per-node view of a checkpoint by dropping its :nodes list and storing the node under
 * :node. Any binding key the node sets then overrides the checkpoint's own value.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$checkpoint_node extends AFunction {
	
	private static final Keyword NODES = Keyword.intern("nodes"), NODE = Keyword.intern("node");
	
	@Override public Object invoke (final Object checkpoint, final Object node) {
		Object resolved = RT.assoc(RT.dissoc(checkpoint, NODES), NODE, node);
		// Only non-nil node values override, so a node entry that is nil keeps the checkpoint's
		// value.
		for (ISeq streams = RT.seq(core__init.checkpointBindingKeysVar.deref()); streams != null; streams = streams.next())
			if (RT.get(node, streams.first()) != null)
				resolved = RT.assoc(resolved, streams.first(), RT.get(node, streams.first()));
		return resolved;
	}
	
}
