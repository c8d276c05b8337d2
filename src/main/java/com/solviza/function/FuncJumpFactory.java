/*
 * Maps command strings to one shared FuncJump instance each, filled once in the static block. Each
 * lookup returns the mapped handler, or a default handler for unknown commands.
 */
package com.solviza.function;

import java.util.HashMap;

public class FuncJumpFactory {

    private static final HashMap<String, FuncJump> HASH = new HashMap<>();
    static {
        HASH.put("1027", new MapLiveCkdImpl());
        HASH.put("1028", new MapLiveLhlImpl());
        HASH.put("1049", new MapLiveHcpImpl());
        HASH.put("1050", new MapLiveFjpImpl());
        HASH.put("1054", new MapLiveNyxwImpl());
        HASH.put("1051", new MapLiveNchqImpl());
        HASH.put("1052", new MapLiveTjxImpl());
        HASH.put("1053", new MapLiveNyzcImpl());
        HASH.put("1055", new MapLiveYmtImpl());
        HASH.put("1056", new MapLiveNjspImpl());
    }

    public static FuncJump obtainFuncJumpByCmd(String cmd){

        FuncJump funcJump = HASH.get(cmd);

        // A miss, including a null command, creates a new DefFuncJumpImpl on every call rather
        // than reusing a cached one.
        return funcJump == null ? new DefFuncJumpImpl() : funcJump;
    }




}
