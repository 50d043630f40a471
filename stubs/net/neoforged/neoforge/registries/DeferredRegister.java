// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;

public final class DeferredRegister<T> {
    public static <T> DeferredRegister<T> create(String registry, String namespace) {
        return new DeferredRegister<>();
    }

    public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
        // Builds the entry at once; NeoForge defers it until registration.
        I entry = factory.get();
        return () -> entry;
    }

    public void register(IEventBus bus) {
    }
}
