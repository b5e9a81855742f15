package com.evravel.instaprize.util;

/**
 * Declares no members.
 */
public class FileUtil {
}
