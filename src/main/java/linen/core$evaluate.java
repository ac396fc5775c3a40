/*
 * Recursively evaluates a config fragment against the :env map in config. Maps with both :parent
 * and :child, maps with :module, and maps with :checkpoint are special forms. Other maps and
 * sequential collections are evaluated element by element, strings have {{name}} templates filled
 * from env, and all other values pass through unchanged.
 */
package linen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class core$evaluate extends AFunction {
	
	private static final Keyword ENV = Keyword.intern("env"), PARENT = Keyword.intern("parent"), CHILD = Keyword.intern("child"), CHECKPOINT = Keyword.intern("checkpoint");
	private static final Keyword MODULE = Keyword.intern("module"), INPUTS = Keyword.intern("inputs"), OUTPUTS = Keyword.intern("outputs");
	private static final Keyword CONNECTOR = Keyword.intern("connector"), MODULE_HANDLER = Keyword.intern("module-handler");
	private static final Var MERGE = RT.var("clojure.core", "merge");
	/**
	 * Matches {{name}} where name is word characters or hyphens, for example {{build-dir}}.
	 */
	private static final Pattern TEMPLATE = Pattern.compile("\\{\\{([\\w-]+)\\}\\}");
	
	@Override public Object invoke (final Object m, final Object config) {
		final Object env = RT.get(config, ENV);
		if (m instanceof IPersistentMap) {
			final IPersistentMap map = (IPersistentMap) m;
			// The parent is evaluated first, and the :env values harvested from it are merged over
			// the current env, so the child sees the parent's outputs. The remaining keys are
			// evaluated with the original config.
			if (map.containsKey(PARENT) && map.containsKey(CHILD)) {
				final Object parent = invoke(map.valAt(PARENT), config);
				final Object child = invoke(map.valAt(CHILD), RT.assoc(config, ENV, core__init.extractParentEnvVar.invoke(parent, env)));
				return RT.assoc(RT.assoc(invoke(map.without(PARENT).without(CHILD), config), PARENT, parent), CHILD, child);
			}
			// A string or named :module is resolved through the connector's module-handler after
			// its name is evaluated; any other value is used as the module itself.
			if (map.containsKey(MODULE)) {
				final Object name = core__init.nameOrNilVar.invoke(map.valAt(MODULE));
				final Object module = name == null ? map.valAt(MODULE) : ((IFn) RT.get(RT.get(config, CONNECTOR), MODULE_HANDLER)).invoke(invoke(name, config));
				// :inputs evaluated against the caller's env form the module's whole env. :outputs
				// are evaluated against the caller's env merged with the module's result env, and
				// only those outputs appear in the returned :env.
				final Object result = core__init.runModuleVar.invoke(module, RT.assoc(config, ENV, core__init.reduceOutputsVar.invoke(map.valAt(INPUTS), PersistentArrayMap.EMPTY, env)));
				return map.assoc(MODULE, RT.assoc(result, ENV, core__init.reduceOutputsVar.invoke(map.valAt(OUTPUTS), PersistentArrayMap.EMPTY, MERGE.invoke(env, RT.get(result, ENV)))));
			}
			if (map.containsKey(CHECKPOINT))
				return core__init.runCheckpointVar.invoke(map.valAt(CHECKPOINT), config);
			// Starts from the original map and replaces each value in turn, so every key is kept
			// and each value is evaluated once.
			IPersistentMap evaluated = map;
			for (ISeq entries = map.seq(); entries != null; entries = entries.next()) {
				final MapEntry entry = (MapEntry) entries.first();
				evaluated = evaluated.assoc(entry.key(), invoke(entry.val(), config));
			}
			return evaluated;
		}
		// Lists and vectors are both returned as vectors.
		if (m instanceof Sequential) {
			ITransientCollection items = PersistentVector.EMPTY.asTransient();
			for (ISeq each = RT.seq(m); each != null; each = each.next())
				items = items.conj(invoke(each.first(), config));
			return items.persistent();
		}
		if (!(m instanceof String))
			return m;
		final Matcher template = TEMPLATE.matcher((String) m);
		// A string that is exactly one template returns the env value itself and keeps its type;
		// for example "{{port}}" with env {:port 8080} gives 8080, not "8080".
		if (template.matches())
			return RT.get(env, Keyword.intern(template.group(1)));
		// In mixed text each template becomes the env value as a string, and a missing value
		// becomes empty text; quoteReplacement keeps $ and \ literal. For example "a-{{x}}-b" with
		// x 1 gives "a-1-b".
		return template.replaceAll(match -> Matcher.quoteReplacement(Objects.toString(RT.get(env, Keyword.intern(match.group(1))), "")));
	}
	
}
