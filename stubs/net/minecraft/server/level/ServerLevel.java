// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public record ServerLevel(MinecraftServer server) {
    public MinecraftServer getServer() {
        return server;
    }

    /**
     * Always the overworld; Minecraft returns this level's own dimension.
     */
    public ResourceKey dimension() {
        return new ResourceKey("minecraft:overworld");
    }

    public record ResourceKey(String identifier) {
    }
}
