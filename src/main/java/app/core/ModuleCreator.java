/*
 * Builds a module from a creation message on whichever thread runs it, loads it, and stores it in
 * the manager's module map.
 */
package app.core;

import android.content.Context;

import util.Equality;

public final class ModuleCreator implements Runnable {
    public final ModuleManager moduleManager;
    public final Context context;
    public final Message message;

    public ModuleCreator(
        final ModuleManager moduleManager,
        final Context context,
        final Message message
    ) {
        this.moduleManager = moduleManager;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        final Context baseContext = this.context.getApplicationContext();
        final Module module;
        // The post-increment hands out the current counter value, for example 5, and leaves 6 for
        // the next module.
        final int moduleId = Sdk.getState().getIdGenerator().nextModuleId++;
        final String type = this.message.data.getStringOrEmpty("type");
        // An absent type reads as "", which gives a plain Module.
        final boolean isAurora = Equality.areEqual(type, "aurora");
        if (isAurora) {
            module = new AuroraModule(baseContext, moduleId, this.message);
        } else {
            module = new Module(baseContext, moduleId, this.message);
        }
        module.load();
        // The module is registered only after load() returns.
        this.moduleManager.modules.put(module.getModuleId(), module);
    }
}
