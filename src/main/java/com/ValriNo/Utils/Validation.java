/*
 * Checks email and phone text against Android's built-in Patterns; the whole string must match,
 * and a null argument throws.
 */
package com.ValriNo.Utils;

import android.util.Patterns;

public class Validation {
    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }
}
