// Minecraft stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;

public record CommandSourceStack(ServerPlayer player, PermissionSet permission) {
    public CommandSourceStack withPermission(PermissionSet permission) {
        return new CommandSourceStack(player, permission);
    }

    /**
     * Returns this unchanged; Minecraft returns a copy that suppresses feedback.
     */
    public CommandSourceStack withSuppressedOutput() {
        return this;
    }

    public ServerPlayer getPlayerOrException() {
        return player;
    }
}
