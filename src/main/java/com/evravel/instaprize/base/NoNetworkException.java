/*
 * Unchecked exception with no message or cause of its own.
 */
package com.evravel.instaprize.base;

public final class NoNetworkException extends RuntimeException {}
