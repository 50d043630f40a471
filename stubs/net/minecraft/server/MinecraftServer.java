// Minecraft stand-in.
package net.minecraft.server;

import mod.lyuxc.Jrrp.Jrrp;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    private final Commands commands = new Commands();

    public Commands getCommands() {
        return commands;
    }

    /**
     * Minecraft's server has no start(ModContainer); here it builds the mod, then fires command
     * registration once.
     */
    public static ServerLevel start(ModContainer container) {
        new Jrrp(container, BusBuilder.builder().build());
        MinecraftServer server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
        return new ServerLevel(server);
    }

    public static void main(String[] args) {
        ServerLevel level = start(new ModContainer());
        for (String name : args) {
            level.server().commands.performPrefixedCommand(new ServerPlayer(name, level).createCommandSourceStack(), "/jrrp");
        }
    }
}
