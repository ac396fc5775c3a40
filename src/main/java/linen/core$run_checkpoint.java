/*
 * Runs a checkpoint on each of its nodes and combines their bindings. It returns nil without work
 * once runnable? is false. The evaluated checkpoint is tagged with a random run id. Without :nodes
 * it runs once, inline, on the "local" node; otherwise each node runs on its own daemon thread.
 * The returned map holds the results under :checkpoint and their merged stream bindings under
 * :env.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class core$run_checkpoint extends AFunction {
	
	private static final Keyword RUNID = Keyword.intern("runid"), NODES = Keyword.intern("nodes"), CHECKPOINT = Keyword.intern("checkpoint"), ENV = Keyword.intern("env");
	
	@Override public Object invoke (final Object checkpoint, final Object config) {
		if (!RT.booleanCast(core__init.runnableQVar.invoke(config)))
			return null;
		final Object resolved = RT.assoc(core__init.evaluateVar.invoke(checkpoint, config), RUNID, UUID.randomUUID());
		final ISeq nodes = RT.seq(RT.get(resolved, NODES));
		IPersistentVector results = PersistentVector.EMPTY;
		if (nodes == null)
			results = results.cons(core__init.runCheckpointNodeVar.invoke(resolved, core__init.normalizedNodeVar.invoke(), config));
		final List<FutureTask<Object>> runs = new ArrayList<>();
		for (ISeq each = nodes; each != null; each = each.next()) {
			final Object node = core__init.normalizedNodeVar.invoke(each.first());
			final FutureTask<Object> run = new FutureTask<>(() -> core__init.runCheckpointNodeVar.invoke(resolved, node, config));
			final Thread thread = new Thread(run);
			// Daemon threads do not keep the JVM from exiting while node runs are still in
			// progress.
			thread.setDaemon(true);
			thread.start();
			runs.add(run);
		}
		try {
			// Waiting in list order makes results follow node order. The first failed node's cause
			// is rethrown, and the remaining threads are not cancelled.
			for (final FutureTask<Object> run : runs)
				results = results.cons(run.get());
		}
		catch (final ExecutionException exception) {
			throw Util.sneakyThrow(exception.getCause());
		}
		catch (final InterruptedException exception) {
			throw Util.sneakyThrow(exception);
		}
		Object env = PersistentArrayMap.EMPTY;
		// When nodes bind the same key, the later node's value wins.
		for (ISeq each = RT.seq(results); each != null; each = each.next())
			env = core__init.checkpointEnvVar.invoke(env, each.first());
		return RT.map(CHECKPOINT, results, ENV, env);
	}
	
}
