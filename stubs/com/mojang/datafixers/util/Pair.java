// Stand-in for DataFixerUpper's Pair: only the second value is read.
package com.mojang.datafixers.util;

public abstract class Pair<F, S> {
    public abstract S getSecond();
}
