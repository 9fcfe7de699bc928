/*
 * Holds the user id and the verification code as shared, mutable static strings that stay empty
 * until set.
 */
package com.ValriNo.Utils;

public class AppConstants {
    public static String USER_ID = "";
    public static String VERIFICATION_CODE = "";
}
