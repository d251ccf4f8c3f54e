package replacement.backend;

// Unique string ids for the replacement backend's sessions, trips, plans, media and tokens.

import java.security.SecureRandom;

final class Ids {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Ids() {
    }

    /** prefix + 16 random hex digits, e.g. "v3f09c2a17b44d1e8". */
    static String next(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 16; i++) sb.append(Character.forDigit(RANDOM.nextInt(16), 16));
        return sb.toString();
    }
}
