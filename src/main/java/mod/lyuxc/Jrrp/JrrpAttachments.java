/*
 * Registers two integer attachments for each player: the day's rolled value and the date id it was
 * rolled on. Both default to 0, are saved under a single-field codec, and are copied on death so
 * that respawning does not cause a reroll.
 */
package mod.lyuxc.Jrrp;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class JrrpAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
        DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, Jrrp.MOD_ID);

    public static final Supplier<AttachmentType<Integer>> JRRP_VALUE =
        ATTACHMENT_TYPES.register("jrrp_value", () -> AttachmentType.builder(() -> 0)
            .serialize(Codec.INT.fieldOf("jrrp"))
            .copyOnDeath()
            .build());

    /**
     * Holds a date id from JrrpService.todayId. The default 0 never equals the current year's id,
     * so a new player's first call always rolls.
     */
    public static final Supplier<AttachmentType<Integer>> LAST_DATE =
        ATTACHMENT_TYPES.register("last_time_value", () -> AttachmentType.builder(() -> 0)
            .serialize(Codec.INT.fieldOf("last_time"))
            .copyOnDeath()
            .build());

    private JrrpAttachments() {
    }
}
