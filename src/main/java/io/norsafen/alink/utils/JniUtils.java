package io.norsafen.alink.utils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Key store of the link security, per node address: the app's API key check, the random
 * challenge the node server signs, the server's signature, public key and new secret, the key
 * data a node sends in its ECDH update, and whether the app's public key is registered with the
 * node. Written in Java for the native library the app shipped; the server's values are kept
 * across app starts, so offline mode can use them.
 */
public class JniUtils {

    private static final int CHALLENGE_LENGTH = 32;

    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, byte[]> challenges = new HashMap<>();
    private static final Map<String, byte[]> nodeKeys = new HashMap<>();
    private static final Map<String, Boolean> registered = new HashMap<>();

    private JniUtils() {
    }

    /**
     * The SDK's licence check. Its rule lives in the maker's native library, which this build
     * does not have, so no key can be verified and none is accepted: ALink does not start.
     */
    public static boolean verifyApiKey(String apiKey) {
        return false;
    }

    /**
     * A fresh random challenge for the node, kept until the server's signature over it arrives.
     */
    public static synchronized byte[] getKR(String addr) {
        byte[] challenge = new byte[CHALLENGE_LENGTH];
        random.nextBytes(challenge);
        challenges.put(addr, challenge);
        return challenge.clone();
    }

    /**
     * Stores what the server returned for the node. The values left null keep the ones stored
     * before; with nothing stored before (offline and never signed) this throws.
     */
    public static synchronized void setS(String addr, byte[] sign, byte[] pKey, byte[] newS) {
        if (sign == null && pKey == null && newS == null && PreferenceUtils.getKey(addr, "s") == null
                && PreferenceUtils.getKey(addr, "ns") == null) {
            throw new IllegalStateException("no stored key for " + addr);
        }
        if (sign != null) {
            PreferenceUtils.putKey(addr, "s", sign);
        }
        if (pKey != null) {
            PreferenceUtils.putKey(addr, "p", pKey);
        }
        if (newS != null) {
            PreferenceUtils.putKey(addr, "ns", newS);
        }
        challenges.remove(addr);
    }

    /**
     * The key data of the node's ECDH update.
     */
    public static synchronized void setN(String addr, byte[] keyData) {
        nodeKeys.put(addr, keyData == null ? null : keyData.clone());
    }

    public static synchronized boolean getU(String addr) {
        Boolean value = registered.get(addr);
        if (value == null) {
            byte[] stored = PreferenceUtils.getKey(addr, "u");
            value = stored != null && stored.length > 0 && stored[0] != 0;
        }
        return value;
    }

    public static synchronized void setU(String addr, boolean value) {
        registered.put(addr, value);
        PreferenceUtils.putKey(addr, "u", new byte[]{(byte) (value ? 1 : 0)});
    }
}
