// Minecraft stand-in.
package net.minecraft.server.permissions;

public enum PermissionSet {
    NO_PERMISSIONS, ALL_PERMISSIONS
}
