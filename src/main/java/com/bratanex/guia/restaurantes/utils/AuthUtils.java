package com.bratanex.guia.restaurantes.utils;

import android.app.Activity;
import android.util.Patterns;

/**
 * Checks of the e-mail and password typed in the sign-in and sign-up forms.
 */
public class AuthUtils {

    private static final int MIN_PASSWORD_LENGTH = 8;

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A valid password has at least 8 characters, with a lower-case letter, an upper-case letter
     * and a digit.
     */
    public static boolean isPasswordBratanexValid(String password) {
        return getProblem(password) == null;
    }

    /**
     * The first rule the password breaks, as a message for the user; empty when it is valid.
     */
    public static String getMessagePasswordInvalid(Activity activity, String password) {
        String problem = getProblem(password);
        return problem == null ? "" : problem;
    }

    private static String getProblem(String password) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return "La contraseña debe tener al menos " + MIN_PASSWORD_LENGTH + " caracteres";
        }
        boolean lower = false, upper = false, digit = false;
        for (char c : password.toCharArray()) {
            lower |= Character.isLowerCase(c);
            upper |= Character.isUpperCase(c);
            digit |= Character.isDigit(c);
        }
        if (!lower || !upper) {
            return "La contraseña debe tener mayúsculas y minúsculas";
        }
        if (!digit) {
            return "La contraseña debe tener al menos un número";
        }
        return null;
    }
}
