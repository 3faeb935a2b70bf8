// Stand-in for the game's native side (the cocos2d-x game is not in this build): the shadows
// beside this file record here, in order, each native call the Java side makes, and print it.
package org.cocos2dx.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class NativeCalls {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    static void record(String name, Object... args) {
        String call = name + "(" + Stream.of(args).map(String::valueOf).collect(Collectors.joining(", ")) + ")";
        calls.add(call);
        System.out.println("native " + call);
    }
}
