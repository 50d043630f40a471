// NeoForge stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.commands.Commands;
import net.neoforged.bus.api.Event;

public class RegisterCommandsEvent extends Event {
    private final Commands dispatcher;

    public RegisterCommandsEvent(Commands dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Returns this Commands object; NeoForge returns a Brigadier dispatcher.
     */
    public Commands getDispatcher() {
        return dispatcher;
    }
}
