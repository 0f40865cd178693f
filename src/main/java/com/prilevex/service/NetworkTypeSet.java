/*
 * Turns a network text such as "wifi,3g" into a bitmask and then into a set of NetworkType values,
 * which contains checks against the current network. Instances are cached per mask, so every text
 * that gives the same mask shares one object.
 */
package com.prilevex.service;

import com.prilevex.tools.NetworkType;

import java.util.ArrayList;
import java.util.HashMap;

class NetworkTypeSet {
    private ArrayList<NetworkType> types = new ArrayList<>(5);

    /**
     * Keyed by the decimal mask, not by the text, so "3g" and "mobile" both map to the key "4".
     */
    private static HashMap<String, NetworkTypeSet> cache = new HashMap<>();

    private NetworkTypeSet(int flags) {
        if ((flags & 1) > 0) types.add(NetworkType.Wifi);
        if ((flags & 2) > 0) types.add(NetworkType.Network2G);
        if ((flags & 4) > 0) types.add(NetworkType.Global);
        if ((flags & 8) > 0) types.add(NetworkType.Cable);
        if ((flags & 16) > 0) types.add(NetworkType.Unknown);
    }

    public static NetworkTypeSet of(String text) {
        int flags = parseFlags(text);
        String key = String.valueOf(flags);
        if (cache.containsKey(key)) {
            return cache.get(key);
        } else {
            NetworkTypeSet args = new NetworkTypeSet(flags);
            cache.put(key, args);
            return args;
        }
    }

    private static int parseFlags(String text) {
        boolean wifi;
        boolean g2;
        boolean g3;
        boolean cable;
        boolean unknown;
        // Only the exact text "all" sets every bit (31). Any other text is matched by substring,
        // so "wifi,mobile" gives 1|4 = 5, and a text that names no type gives 0, an empty set for
        // which contains returns false.
        if (text.equals("all")) {
            wifi = g2 = g3 = cable = unknown = true;
        } else {
            wifi = text.contains("wifi") || text.contains("wi-fi");
            g2 = text.contains("2g");
            g3 = text.contains("3g") || text.contains("mobile");
            cable = text.contains("cable");
            unknown = text.contains("unknown");
        }
        int flags = 0;
        if (wifi) {
            flags |= 1;
        }
        if (g2) {
            flags |= 2;
        }
        if (g3) {
            flags |= 4;
        }
        if (cable) {
            flags |= 8;
        }
        if (unknown) {
            flags |= 16;
        }
        return flags;
    }

    /**
     * A linear scan over at most five entries.
     */
    public boolean contains(NetworkType type) {
        for (NetworkType item : types) {
            if (item == type) {
                return true;
            }
        }
        return false;
    }
}
