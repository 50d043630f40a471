// Mojang DataFixerUpper stand-in.
package com.mojang.serialization;

public interface Codec<T> {
    Codec<Integer> INT = new Codec<>() {
    };

    /**
     * Returns the same codec; DataFixerUpper's fieldOf gives a MapCodec.
     */
    default Codec<T> fieldOf(String name) {
        return this;
    }
}
