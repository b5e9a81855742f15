/*
 * Abstraction a caller queries to learn whether a network connection exists.
 */
package com.evravel.instaprize.base;

public interface NetworkMonitor {

  boolean isConnected();
}
