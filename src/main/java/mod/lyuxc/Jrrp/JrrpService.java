/*
 * Handles /jrrp. Each player gets one random value from 0 to 100 per server-local day, stored in
 * player attachments, plus a prompt word drawn from the config list for that value's band. The
 * result is sent as a configurable tip with placeholders filled in. The band's command templates
 * then run with full permissions, skipping any template that would call /jrrp again. Commands run
 * only on the day's first roll unless the repeat option is on.
 */
package mod.lyuxc.Jrrp;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.util.RandomSource;

public final class JrrpService {
    /**
     * One shared generator serves both value rolls and word picks for all players.
     */
    private static final RandomSource RANDOM = RandomSource.create();
    /**
     * Captured once at class load, so day boundaries follow the JVM default zone as it was then.
     */
    private static final ZoneId SERVER_ZONE = ZoneId.systemDefault();

    private JrrpService() {
    }

    public static int show(ServerPlayer player) {
        JrrpResult result = getOrCreateTodayValue(player);
        String tip = applyPlaceholders(JrrpConfig.TIP.get(), player, result);

        if (!tip.isBlank()) {
            player.sendSystemMessage(Component.literal(tip), false);
        }

        if (result.fresh() || JrrpConfig.RUN_COMMANDS_ON_REPEAT.get()) {
            runConfiguredCommands(player, result);
        }

        return 1;
    }

    private static JrrpResult getOrCreateTodayValue(ServerPlayer player) {
        int today = todayId();
        // Any stored date other than today, including the default 0, means today's value has not
        // been rolled yet; nextInt(101) then gives 0 to 100 inclusive.
        boolean fresh = player.getData(JrrpAttachments.LAST_DATE) != today;

        if (fresh) {
            player.setData(JrrpAttachments.JRRP_VALUE, RANDOM.nextInt(101));
            player.setData(JrrpAttachments.LAST_DATE, today);
        }

        // Later calls on the same day reuse the stored value, but the prompt word is picked again
        // on every call, so it can change within a day.
        int value = player.getData(JrrpAttachments.JRRP_VALUE);
        return new JrrpResult(value, pickPromptWord(value), today, fresh);
    }

    // Encodes the current server date as year * 1000 + day of year.
    private static int todayId() {
        // Day of year is at most 366, so ids never collide across years and they increase with the
        // date.
        LocalDate date = LocalDate.now(SERVER_ZONE);
        return date.getYear() * 1000 + date.getDayOfYear();
    }

    private static String pickPromptWord(int value) {
        List<? extends String> promptWords = promptWordsFor(value);
        // Null or blank entries are dropped and the rest are trimmed. An empty list yields an
        // empty word, so {word} and $w simply vanish from the output.
        List<String> usableWords = promptWords.stream()
            .filter(word -> word != null && !word.isBlank())
            .map(String::trim)
            .toList();
        if (usableWords.isEmpty()) {
            return "";
        }

        return usableWords.get(RANDOM.nextInt(usableWords.size()));
    }

    private static List<? extends String> promptWordsFor(int value) {
        // Bands are 0 to 50 low, 51 to 90 high, and 91 to 100 highest; for example, 90 maps to
        // high and 91 to highest.
        if (value <= 50) {
            return JrrpConfig.PROMPT_WORD_LOW.get();
        }

        if (value <= 90) {
            return JrrpConfig.PROMPT_WORD_HIGH.get();
        }

        return JrrpConfig.PROMPT_WORD_HIGHEST.get();
    }

    private static void runConfiguredCommands(ServerPlayer player, JrrpResult result) {
        MinecraftServer server = player.level().getServer();
        // Templates run at full permission whatever the player's own level, and suppressed output
        // keeps their feedback out of chat.
        CommandSourceStack source = player.createCommandSourceStack()
            .withPermission(PermissionSet.ALL_PERMISSIONS)
            .withSuppressedOutput();

        for (String template : commandTemplatesFor(result.value())) {
            if (template == null || template.isBlank()) {
                continue;
            }

            String command = applyPlaceholders(template, player, result).trim();
            // Skipping self-calls stops a template from re-entering show and running the templates
            // again.
            if (command.isEmpty() || isSelfCommand(command)) {
                continue;
            }

            server.getCommands().performPrefixedCommand(source, command);
        }
    }

    private static List<? extends String> commandTemplatesFor(int value) {
        if (value <= 50) {
            return JrrpConfig.COMMAND_TEMPLATES_LOW.get();
        }

        if (value <= 90) {
            return JrrpConfig.COMMAND_TEMPLATES_HIGH.get();
        }

        return JrrpConfig.COMMAND_TEMPLATES_HIGHEST.get();
    }

    // Detects commands that would invoke /jrrp again, directly or via "execute ... run".
    private static boolean isSelfCommand(String command) {
        String normalized = stripCommandPrefix(command).toLowerCase(Locale.ROOT);
        if (isJrrpRootCommand(normalized)) {
            return true;
        }

        String[] tokens = normalized.split("\\s+");
        if (tokens.length == 0 || !"execute".equalsIgnoreCase(tokens[0])) {
            return false;
        }

        // The last token is skipped because a trailing run has nothing after it. Every run is
        // checked, so "execute as @a run execute run jrrp" misses on the first run and matches on
        // the second.
        for (int i = 1; i < tokens.length - 1; i++) {
            if ("run".equals(tokens[i])) {
                String nestedCommand = stripCommandPrefix(String.join(" ", List.of(tokens).subList(i + 1, tokens.length)));
                if (isJrrpRootCommand(nestedCommand)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static String stripCommandPrefix(String command) {
        String stripped = command.strip();
        // Loops so that repeated or space-separated slashes are all removed; for example, "/
        // /jrrp" becomes "jrrp".
        while (stripped.startsWith("/")) {
            stripped = stripped.substring(1).stripLeading();
        }
        return stripped;
    }

    private static boolean isJrrpRootCommand(String command) {
        if (command.isEmpty()) {
            return false;
        }

        // Only the first word is compared, so "jrrp extra" matches and "jrrpx" does not.
        String rootCommand = command.split("\\s+", 2)[0];
        return "jrrp".equalsIgnoreCase(rootCommand) || "jrrp:jrrp".equalsIgnoreCase(rootCommand);
    }

    private static String applyPlaceholders(String template, ServerPlayer player, JrrpResult result) {
        String playerName = player.getGameProfile().name();
        String displayName = player.getDisplayName().getString();
        String value = Integer.toString(result.value());
        String word = result.promptWord();
        String x = Integer.toString(player.blockPosition().getX());
        String y = Integer.toString(player.blockPosition().getY());
        String z = Integer.toString(player.blockPosition().getZ());
        String dimension = player.level().dimension().identifier().toString();
        String date = Integer.toString(result.dateId());

        // Replacements run in sequence on the whole text, so a name or word that itself contains a
        // later placeholder such as {value} is substituted as well.
        return template
            .replace("$w", word)
            .replace("{word}", word)
            .replace("$p", playerName)
            .replace("{player}", playerName)
            .replace("{display_name}", displayName)
            .replace("{uuid}", player.getUUID().toString())
            .replace("$v", value)
            .replace("{value}", value)
            .replace("{jrrp}", value)
            .replace("{x}", x)
            .replace("{y}", y)
            .replace("{z}", z)
            .replace("{dimension}", dimension)
            .replace("{date}", date);
    }

    /**
     * fresh is true only when this call rolled a new value.
     */
    private record JrrpResult(int value, String promptWord, int dateId, boolean fresh) {
    }
}
