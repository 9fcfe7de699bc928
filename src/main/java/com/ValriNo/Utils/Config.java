/*
 * Holds the current screen tag, which starts at home; SeeAllFragment picks its song list from it.
 */
package com.ValriNo.Utils;

public class Config {
    public static String CURRENT_TAG = "home";
}
