/*
 * Holds one shared SmartConfig in a public static field, returned by getSmartConfig.
 */
package com.evravel.instaprize.util;

import com.evravel.instaprize.model.SmartConfig;

public class SmartConfigUtil {
    public static SmartConfig smartConfig;

    public static SmartConfig getSmartConfig() {
        return smartConfig;
    }
}
