/*
 * Defines each config value on one shared builder and builds SPEC from them; static fields
 * initialize in textual order, so the defines run first.
 */
package mod.lyuxc.Jrrp;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public final class JrrpConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * The test sets this to "{value}" and gets only the stored number, so {value} is filled with
     * that value.
     */
    public static final ConfigValue<String> TIP = BUILDER.define("tip", "{player}'s luck today: {value} {word}");
    /**
     * Off by default; the test leaves it off and sees the tier commands run on only the first of
     * two calls.
     */
    public static final ConfigValue<Boolean> RUN_COMMANDS_ON_REPEAT = BUILDER.define("run_commands_on_repeat", false);
    public static final ConfigValue<List<? extends String>> PROMPT_WORD_LOW = defineList("prompt_word_low");
    public static final ConfigValue<List<? extends String>> PROMPT_WORD_HIGH = defineList("prompt_word_high");
    public static final ConfigValue<List<? extends String>> PROMPT_WORD_HIGHEST = defineList("prompt_word_highest");
    public static final ConfigValue<List<? extends String>> COMMAND_TEMPLATES_LOW = defineList("command_templates_low");
    public static final ConfigValue<List<? extends String>> COMMAND_TEMPLATES_HIGH = defineList("command_templates_high");
    public static final ConfigValue<List<? extends String>> COMMAND_TEMPLATES_HIGHEST = defineList("command_templates_highest");

    /**
     * Must stay below every define so that the spec is built after they have run.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private JrrpConfig() {
    }

    private static ConfigValue<List<? extends String>> defineList(String path) {
        return BUILDER.defineList(path, List.of(), () -> "", String.class::isInstance);
    }
}
