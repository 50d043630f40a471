// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.PermissionSet;
import net.neoforged.neoforge.attachment.AttachmentType;

public record ServerPlayer(String name, ServerLevel level, Map<Supplier<?>, Object> data) {
    public ServerPlayer(String name, ServerLevel level) {
        this(name, level, new HashMap<>());
    }

    public GameProfile getGameProfile() {
        return new GameProfile(name);
    }

    public Component getDisplayName() {
        return Component.literal(name);
    }

    public UUID getUUID() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public BlockPos blockPosition() {
        // Fixed position; Minecraft returns where the player actually stands.
        return new BlockPos(0, 64, 0);
    }

    public <T> T getData(Supplier<AttachmentType<T>> type) {
        // Reads the default without storing it; NeoForge stores the created default on first
        // access.
        return (T) data.getOrDefault(type, type.get().defaultValue().get());
    }

    public <T> void setData(Supplier<AttachmentType<T>> type, T value) {
        data.put(type, value);
    }

    public void sendSystemMessage(Component message, boolean overlay) {
        System.out.println("[" + name + "] " + message.getString());
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, PermissionSet.NO_PERMISSIONS);
    }

    public record GameProfile(String name) {
    }

    public record BlockPos(int x, int y, int z) {
        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }
    }
}
