/*
 * Registers the linen.core namespace with the Clojure runtime when this class is initialized. The
 * static block first runs __init0 and __init1, which look up or create every Var the namespace
 * defines or uses and build their metadata maps into static fields. It then pushes namespace and
 * class-loader bindings and calls load, which switches into linen.core, marks six Vars as
 * declared, and registers a cheshire JSON encoder for Runnable. After that, load gives each Var
 * its final metadata and binds its root to a function object or constant set. The pushed bindings
 * are popped in a finally block, so they are removed whether or not load succeeds.
 */
package linen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 *   Core namespace for Linen
 */
public class core__init {
    /**
     * Var for clojure.core/in-ns; load invokes its root with linenCoreNs first, so every later
     * step runs with linen.core as the current namespace.
     */
    public static Var inNsVar;
    /**
     * Symbol naming this namespace; it is passed to in-ns and compared against clojureCoreNs in
     * load.
     */
    public static AFn linenCoreNs;
    /**
     * Used only in the comparison in load; because the two symbols hold different names, the
     * transaction guarded by that comparison always runs.
     */
    public static AFn clojureCoreNs;
    /**
     * Var for evaluate. This Var and its five peers with an "InitMeta" field get a :declared map
     * first, so they exist with metadata before the functions that refer to them are bound.
     */
    public static Var evaluateVar;
    /**
     * Forward-declaration metadata; load later replaces it with evaluateMeta, because Var.setMeta
     * swaps the whole map, so :declared does not stay on the bound Var.
     */
    public static AFn evaluateInitMeta;
    public static Var runModuleVar;
    public static AFn runModuleInitMeta;
    public static Var runCheckpointVar;
    public static AFn runCheckpointInitMeta;
    public static Var extractEnvVar;
    public static AFn extractEnvInitMeta;
    public static Var normalizeModuleVar;
    public static AFn normalizeModuleInitMeta;
    public static Var reduceOutputsVar;
    public static AFn reduceOutputsInitMeta;
    /**
     * Var for cheshire.generate/add-encoder; load calls it once with runnableClass and the root of
     * encodeStrVar, so JSON generation writes any Runnable value as its string form.
     */
    public static Var addEncoderVar;
    /**
     * The java.lang.Runnable class object, stored as Object because it is only passed on as an
     * argument to add-encoder.
     */
    public static Object runnableClass;
    public static Var encodeStrVar;
    /**
     * Var bound in load to checkpointBindingKeysValue after its metadata is set.
     */
    public static Var checkpointBindingKeysVar;
    public static AFn checkpointBindingKeysMeta;
    /**
     * Set of the keywords :exit, :success, :stderr and :stdout, built once in __init0 and bound as
     * the Var's root.
     */
    public static AFn checkpointBindingKeysValue;
    public static Var runnableQVar;
    public static AFn runnableQMeta;
    public static Var boolQVar;
    public static AFn boolQMeta;
    public static Var harvestVar;
    public static AFn harvestMeta;
    public static Var nameOrNilVar;
    public static AFn nameOrNilMeta;
    public static Var normalizeOutputVar;
    public static AFn normalizeOutputMeta;
    /**
     * Final metadata for reduce-outputs, carrying the arglist [bindings env venv]; load sets it
     * just before binding the root, replacing the earlier declared map.
     */
    public static AFn reduceOutputsMeta;
    public static Var extractModuleEnvVar;
    public static AFn extractModuleEnvMeta;
    public static Var extractParentEnvVar;
    public static AFn extractParentEnvMeta;
    /**
     * Final metadata for evaluate with the arglist [m config]; it takes the place of
     * evaluateInitMeta when load binds the function.
     */
    public static AFn evaluateMeta;
    public static Var assertCheckpointVar;
    public static AFn assertCheckpointMeta;
    public static Var assocKeyExistsVar;
    public static AFn assocKeyExistsMeta;
    public static Var checkpointEnvVar;
    public static AFn checkpointEnvMeta;
    public static Var checkpointNodeVar;
    public static AFn checkpointNodeMeta;
    public static Var normalizedNodeVar;
    public static AFn normalizedNodeMeta;
    public static Var logCheckpointStartedVar;
    public static AFn logCheckpointStartedMeta;
    public static Var runCheckpointNodeVar;
    public static AFn runCheckpointNodeMeta;
    public static AFn runCheckpointMeta;
    public static AFn normalizeModuleMeta;
    public static Var normalizeRequireVar;
    public static AFn normalizeRequireMeta;
    public static AFn runModuleMeta;
    /**
     * Var bound to configKeysetValue; its doc metadata names it the required keyset for the global
     * config map.
     */
    public static Var configKeysetVar;
    public static AFn configKeysetMeta;
    /**
     * Set of :effective and :main, built in __init1.
     */
    public static AFn configKeysetValue;
    public static Var configPreCheckVar;
    public static AFn configPreCheckMeta;
    public static Var genvVar;
    public static AFn genvMeta;
    public static Var cleanUpFnVar;
    public static AFn cleanUpFnMeta;
    public static Var runVar;
    public static AFn runMeta;
    /**
     * Var for -main; its metadata records a single arity that takes no arguments.
     */
    public static Var mainVar;
    public static AFn mainMeta;
    static{
        // Both init methods only fill static fields, and load dereferences those fields, so both
        // must run before load or it would meet null references.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and for the loader of this class, so
        // code run during load resolves classes through the same loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("linen.core__init").getClassLoader());
        try{
            // Runs inside the pushed bindings; any exception passes out of the static block after
            // the finally clause runs.
            load();
        }
        finally{
            // Pops the bindings pushed above even when load throws, so a failed load does not
            // leave them on the initializing thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Performs the namespace setup in a fixed order: enter linen.core, run the loading function,
     * run the guarded transaction, set declared metadata on six Vars, register the Runnable
     * encoder, then for each Var call setMeta and then bindRoot. Every field it reads must already
     * be filled by __init0 or __init1. Evaluate, run-module, run-checkpoint, normalize-module and
     * reduce-outputs get their metadata twice, first the declared map and then the final one.
     */
    public static void load(){
        ((IFn)inNsVar.getRawRoot()).invoke(linenCoreNs);
        // Invoked right after in-ns, so it executes with linen.core as the current namespace and
        // before any Var root is bound.
        new core$loading__6434__auto____587().invoke();
        // Equality of two symbols compares their namespace part and name; both have a null
        // namespace part, so the result rests only on "linen.core" versus "clojure.core".
        if(!linenCoreNs.equals(clojureCoreNs)){
            try{
            // runInTransaction takes a Callable and may retry it; any checked exception is
            // rethrown unchanged through sneakyThrow, so load itself declares no checked
            // exceptions.
            LockingTransaction.runInTransaction(new core$fn__1297());
            }catch(Exception e){throw clojure.lang.Util.sneakyThrow(e);}
        }
        ((Var) evaluateVar).setMeta((IPersistentMap) evaluateInitMeta);
        ((Var) runModuleVar).setMeta((IPersistentMap) runModuleInitMeta);
        ((Var) runCheckpointVar).setMeta((IPersistentMap) runCheckpointInitMeta);
        ((Var) extractEnvVar).setMeta((IPersistentMap) extractEnvInitMeta);
        ((Var) normalizeModuleVar).setMeta((IPersistentMap) normalizeModuleInitMeta);
        ((Var) reduceOutputsVar).setMeta((IPersistentMap) reduceOutputsInitMeta);
        ((IFn)addEncoderVar.getRawRoot()).invoke(runnableClass, encodeStrVar.getRawRoot());
        ((Var) checkpointBindingKeysVar).setMeta((IPersistentMap) checkpointBindingKeysMeta);
        ((Var) checkpointBindingKeysVar).bindRoot(checkpointBindingKeysValue);
        ((Var) runnableQVar).setMeta((IPersistentMap) runnableQMeta);
        ((Var) runnableQVar).bindRoot(new core$runnable_QMARK_());
        ((Var) boolQVar).setMeta((IPersistentMap) boolQMeta);
        ((Var) boolQVar).bindRoot(new core$bool_QMARK_());
        ((Var) harvestVar).setMeta((IPersistentMap) harvestMeta);
        ((Var) harvestVar).bindRoot(new core$harvest());
        ((Var) nameOrNilVar).setMeta((IPersistentMap) nameOrNilMeta);
        ((Var) nameOrNilVar).bindRoot(new core$name_or_nil());
        ((Var) normalizeOutputVar).setMeta((IPersistentMap) normalizeOutputMeta);
        ((Var) normalizeOutputVar).bindRoot(new core$normalize_output());
        ((Var) reduceOutputsVar).setMeta((IPersistentMap) reduceOutputsMeta);
        ((Var) reduceOutputsVar).bindRoot(new core$reduce_outputs());
        ((Var) extractModuleEnvVar).setMeta((IPersistentMap) extractModuleEnvMeta);
        ((Var) extractModuleEnvVar).bindRoot(new core$extract_module_env());
        ((Var) extractParentEnvVar).setMeta((IPersistentMap) extractParentEnvMeta);
        ((Var) extractParentEnvVar).bindRoot(new core$extract_parent_env());
        ((Var) evaluateVar).setMeta((IPersistentMap) evaluateMeta);
        ((Var) evaluateVar).bindRoot(new core$evaluate());
        ((Var) assertCheckpointVar).setMeta((IPersistentMap) assertCheckpointMeta);
        ((Var) assertCheckpointVar).bindRoot(new core$assert_checkpoint());
        ((Var) assocKeyExistsVar).setMeta((IPersistentMap) assocKeyExistsMeta);
        ((Var) assocKeyExistsVar).bindRoot(new core$assoc_key_exists());
        ((Var) checkpointEnvVar).setMeta((IPersistentMap) checkpointEnvMeta);
        ((Var) checkpointEnvVar).bindRoot(new core$checkpoint_env());
        ((Var) checkpointNodeVar).setMeta((IPersistentMap) checkpointNodeMeta);
        ((Var) checkpointNodeVar).bindRoot(new core$checkpoint_node());
        ((Var) normalizedNodeVar).setMeta((IPersistentMap) normalizedNodeMeta);
        ((Var) normalizedNodeVar).bindRoot(new core$normalized_node());
        ((Var) logCheckpointStartedVar).setMeta((IPersistentMap) logCheckpointStartedMeta);
        ((Var) logCheckpointStartedVar).bindRoot(new core$log_checkpoint_started());
        ((Var) runCheckpointNodeVar).setMeta((IPersistentMap) runCheckpointNodeMeta);
        ((Var) runCheckpointNodeVar).bindRoot(new core$run_checkpoint_node());
        ((Var) runCheckpointVar).setMeta((IPersistentMap) runCheckpointMeta);
        ((Var) runCheckpointVar).bindRoot(new core$run_checkpoint());
        ((Var) normalizeModuleVar).setMeta((IPersistentMap) normalizeModuleMeta);
        ((Var) normalizeModuleVar).bindRoot(new core$normalize_module());
        ((Var) normalizeRequireVar).setMeta((IPersistentMap) normalizeRequireMeta);
        ((Var) normalizeRequireVar).bindRoot(new core$normalize_require());
        ((Var) runModuleVar).setMeta((IPersistentMap) runModuleMeta);
        ((Var) runModuleVar).bindRoot(new core$run_module());
        ((Var) configKeysetVar).setMeta((IPersistentMap) configKeysetMeta);
        ((Var) configKeysetVar).bindRoot(configKeysetValue);
        ((Var) configPreCheckVar).setMeta((IPersistentMap) configPreCheckMeta);
        ((Var) configPreCheckVar).bindRoot(new core$config_pre_check());
        ((Var) genvVar).setMeta((IPersistentMap) genvMeta);
        ((Var) genvVar).bindRoot(new core$genv());
        ((Var) cleanUpFnVar).setMeta((IPersistentMap) cleanUpFnMeta);
        ((Var) cleanUpFnVar).bindRoot(new core$clean_up_fn());
        ((Var) runVar).setMeta((IPersistentMap) runMeta);
        ((Var) runVar).bindRoot(new core$run());
        ((Var) mainVar).setMeta((IPersistentMap) mainMeta);
        ((Var) mainVar).bindRoot(new core$_main());
    }

    /**
     * Fills the first group of static fields. RT.var finds or creates each Var by namespace and
     * name. RT.map builds each metadata map from an array of alternating keys and values, so every
     * key must be followed by its value.
     */
    public static void __init0(){
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        linenCoreNs = Symbol.intern(null, "linen.core");
        clojureCoreNs = Symbol.intern(null, "clojure.core");
        evaluateVar = ((Var)RT.var("linen.core", "evaluate"));
        // Declared maps hold :declared true plus :line, :column and :file; all six declared Vars
        // share the same position values, while each final map carries its own line.
        evaluateInitMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        runModuleVar = ((Var)RT.var("linen.core", "run-module"));
        runModuleInitMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        runCheckpointVar = ((Var)RT.var("linen.core", "run-checkpoint"));
        runCheckpointInitMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        extractEnvVar = ((Var)RT.var("linen.core", "extract-env"));
        extractEnvInitMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        normalizeModuleVar = ((Var)RT.var("linen.core", "normalize-module"));
        normalizeModuleInitMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        reduceOutputsVar = ((Var)RT.var("linen.core", "reduce-outputs"));
        reduceOutputsInitMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        // RT.var finds or creates the cheshire Vars without loading their namespace; their roots
        // are read only later, inside load.
        addEncoderVar = ((Var)RT.var("cheshire.generate", "add-encoder"));
        // classForName throws if the class cannot be found; java.lang.Runnable is part of the
        // platform, so this lookup succeeds.
        runnableClass = RT.classForName("java.lang.Runnable");
        encodeStrVar = ((Var)RT.var("cheshire.generate", "encode-str"));
        checkpointBindingKeysVar = ((Var)RT.var("linen.core", "checkpoint-binding-keys"));
        checkpointBindingKeysMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        // PersistentHashSet.create takes the keywords as varargs; keywords are interned, so
        // repeating one would not add a second entry.
        checkpointBindingKeysValue = PersistentHashSet.create(RT.keyword(null, "exit"), RT.keyword(null, "success"), RT.keyword(null, "stderr"), RT.keyword(null, "stdout"));
        runnableQVar = ((Var)RT.var("linen.core", "runnable?"));
        // An arglists value is a list with one vector per arity; here there is a single arity with
        // one parameter, config.
        runnableQMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "config")))), RT.keyword((String)null, "line"), Integer.valueOf(30), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        boolQVar = ((Var)RT.var("linen.core", "bool?"));
        boolQMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "tester")))), RT.keyword((String)null, "line"), Integer.valueOf(37), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        harvestVar = ((Var)RT.var("linen.core", "harvest"));
        // Records one arity: m and hkey are required, and the rest arguments are destructured by
        // position into blocked, container? and reports, so a caller may pass zero to three extra
        // values.
        harvestMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "hkey"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "blocked"), Symbol.intern((String)null, "container?"), Symbol.intern((String)null, "reports"))))), RT.keyword((String)null, "line"), Integer.valueOf(43), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        nameOrNilVar = ((Var)RT.var("linen.core", "name-or-nil"));
        nameOrNilMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "x")))), RT.keyword((String)null, "line"), Integer.valueOf(67), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        normalizeOutputVar = ((Var)RT.var("linen.core", "normalize-output"));
        normalizeOutputMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "p")))), RT.keyword((String)null, "line"), Integer.valueOf(82), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        // Built here but applied only later in load, after reduceOutputsInitMeta has been set, so
        // this map is the one that remains on the Var.
        reduceOutputsMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "bindings"), Symbol.intern((String)null, "env"), Symbol.intern((String)null, "venv")))), RT.keyword((String)null, "line"), Integer.valueOf(107), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        extractModuleEnvVar = ((Var)RT.var("linen.core", "extract-module-env"));
        // Records provides as required, with body and input-env taken positionally from optional
        // rest arguments.
        extractModuleEnvMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "provides"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "body"), Symbol.intern((String)null, "input-env"))))), RT.keyword((String)null, "line"), Integer.valueOf(120), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        extractParentEnvVar = ((Var)RT.var("linen.core", "extract-parent-env"));
        extractParentEnvMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "env")))), RT.keyword((String)null, "line"), Integer.valueOf(130), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        evaluateMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "config")))), RT.keyword((String)null, "line"), Integer.valueOf(136), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        assertCheckpointVar = ((Var)RT.var("linen.core", "assert-checkpoint"));
        // Three-parameter arity [resolved node config], kept with the source position of the
        // definition.
        assertCheckpointMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "resolved"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "config")))), RT.keyword((String)null, "line"), Integer.valueOf(191), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        assocKeyExistsVar = ((Var)RT.var("linen.core", "assoc-key-exists"));
        assocKeyExistsMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "x"), Symbol.intern((String)null, "key*"), Symbol.intern((String)null, "value")))), RT.keyword((String)null, "line"), Integer.valueOf(216), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        checkpointEnvVar = ((Var)RT.var("linen.core", "checkpoint-env"));
        checkpointEnvMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "env"), Symbol.intern((String)null, "checkpoint")))), RT.keyword((String)null, "line"), Integer.valueOf(221), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        checkpointNodeVar = ((Var)RT.var("linen.core", "checkpoint-node"));
        // Doc strings keep the trailing newline and indentation as written, so tools that print
        // them show that layout.
        checkpointNodeMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "checkpoint"), Symbol.intern((String)null, "node")))), RT.keyword((String)null, "doc"), "Create a checkpoint-node from a well-formed checkpoint and node.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(233), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        normalizedNodeVar = ((Var)RT.var("linen.core", "normalized-node"));
        // The only parameter, node, comes from rest arguments, so the recorded arity allows a call
        // with no arguments at all.
        normalizedNodeMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "node"))))), RT.keyword((String)null, "line"), Integer.valueOf(245), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        logCheckpointStartedVar = ((Var)RT.var("linen.core", "log-checkpoint-started"));
        logCheckpointStartedMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "checkpoint")))), RT.keyword((String)null, "line"), Integer.valueOf(252), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        runCheckpointNodeVar = ((Var)RT.var("linen.core", "run-checkpoint-node"));
        // Records the arity [checkpoint node config] with its doc text; load applies it and then
        // binds the function to the Var.
        runCheckpointNodeMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "checkpoint"), Symbol.intern((String)null, "node"), Symbol.intern((String)null, "config")))), RT.keyword((String)null, "doc"), "Run a given checkpoint and config on a given node.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(258), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        // Final metadata for run-checkpoint with the arity [checkpoint config]; it replaces
        // runCheckpointInitMeta in load.
        runCheckpointMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "checkpoint"), Symbol.intern((String)null, "config")))), RT.keyword((String)null, "doc"), "Run a given checkpoint and config.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(271), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
    }

    /**
     * Fills the remaining static fields in the same way as __init0. It reads none of the fields
     * that __init0 sets, so only the requirement that both run before load matters.
     */
    public static void __init1(){
        // The doc text records the module rules: a non-seq argument is wrapped as a lazy-seq, the
        // first item counts as a header only if its keys are limited to :name, :requires and
        // :provides, and a :name must be a non-empty string.
        normalizeModuleMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "module*")))), RT.keyword((String)null, "doc"), "Attempt to make a given module well-formed.\n   A module is a seq of items. If the argument is not a seq, we wrap it as a lazy-seq.\n   The first item is possibly a header; the rest is the body. If the first item is \n   not a well-formed header (i.e., contains keys other than `:name`, `:requires`,\n   or `:provides`), then it is regarded as the first item in the body.\n   If a header does exist, and has an entry for `:name`, then that name can only be a\n   non-empty string.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(306), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        normalizeRequireVar = ((Var)RT.var("linen.core", "normalize-require"));
        normalizeRequireMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "r")))), RT.keyword((String)null, "line"), Integer.valueOf(327), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        // Records one arity: module** followed by a map destructured so env* takes :env, with an
        // empty map as the default, and config* names the whole map, so a config without :env
        // still gives env* = {}.
        runModuleMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "module**"), RT.map(new Object[]{Symbol.intern((String)null, "env*"), RT.keyword((String)null, "env"), RT.keyword((String)null, "or"), RT.map(new Object[]{Symbol.intern((String)null, "env*"), RT.map(new Object[]{})}), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config*")})))), RT.keyword((String)null, "doc"), "Runs a given module and config.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(343), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        configKeysetVar = ((Var)RT.var("linen.core", "config-keyset"));
        configKeysetMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(383), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj", RT.keyword((String)null, "doc"), "The required keyset for the global config map.\n  "}));
        // Built with PersistentHashSet.create like the checkpoint key set; it holds the two
        // keywords that its doc metadata lists as required.
        configKeysetValue = PersistentHashSet.create(RT.keyword(null, "effective"), RT.keyword(null, "main"));
        configPreCheckVar = ((Var)RT.var("linen.core", "config-pre-check"));
        configPreCheckMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "config")))), RT.keyword((String)null, "doc"), "Checks to be sure the global config is well-formed.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(389), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        genvVar = ((Var)RT.var("linen.core", "genv"));
        // Tuple.create with no arguments yields an empty vector, which records a single
        // zero-argument arity for genv.
        genvMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "doc"), "Returns the global system environment.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(419), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        cleanUpFnVar = ((Var)RT.var("linen.core", "clean-up-fn"));
        // Three-parameter arity [node-manager runnable? failed?]; here runnable? is a parameter
        // name in the arglist, not the Var of the same name.
        cleanUpFnMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "node-manager"), Symbol.intern((String)null, "runnable?"), Symbol.intern((String)null, "failed?")))), RT.keyword((String)null, "line"), Integer.valueOf(427), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        runVar = ((Var)RT.var("linen.core", "run"));
        // Records run with a required config and an optional runner taken from rest arguments, so
        // both (run config) and (run config runner) match.
        runMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "config"), Symbol.intern((String)null, "&"), Tuple.create(Symbol.intern((String)null, "runner"))))), RT.keyword((String)null, "doc"), "The entry point for any well-formed program config.\n  ", RT.keyword((String)null, "line"), Integer.valueOf(439), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
        mainVar = ((Var)RT.var("linen.core", "-main"));
        // -main is recorded with only an empty arglist, so the recorded arity accepts no
        // arguments; load binds its function last.
        mainMeta = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "line"), Integer.valueOf(467), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "linen/core.clj"}));
    }
}
