package com.brariro.android.ui.utils.qr;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the text of a QR access code. The data type, the value and the time the code was made
 * are encrypted with AES-GCM under the club's QR key, so a reader holding the key can check the
 * code and refuse an old copy; QrActivity draws a new code every refresh period.
 */
public final class QRUtil {

    private static final String QR_CODE_KEY = "YOUR_QR_CODE_KEY";

    private static final SecureRandom RANDOM = new SecureRandom();

    private QRUtil() {
    }

    /**
     * Returns Base64 (no line breaks) of a 12-byte random IV followed by the encrypted
     * "TYPE;value;seconds since the epoch".
     */
    public static String encryptCode(DataType dataType, String value) {
        // E.g. "CUSTOMERID;42;<seconds>". A reader splitting on ';' finds three fields only when
        // the value has no ';' of its own.
        String plainCode = dataType.name() + ";" + value + ";" + (System.currentTimeMillis() / 1000L);

        try {
            // The key text is hashed to the 256 bits AES needs.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(QR_CODE_KEY.getBytes(StandardCharsets.UTF_8));
            // A fresh 12-byte IV for every code, since GCM must never reuse an IV under the same
            // key.
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // 128 is the tag length in bits. doFinal appends the 16-byte tag after the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(plainCode.getBytes(StandardCharsets.UTF_8));

            // n plain bytes give 12 + n + 16 bytes, e.g. 30 become 58, which is 80 Base64
            // characters.
            byte[] code = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, code, 0, iv.length);
            System.arraycopy(encrypted, 0, code, iv.length, encrypted.length);

            // NO_WRAP keeps line breaks out of the QR text.
            return Base64.encodeToString(code, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // AES-GCM and SHA-256 are part of every Android platform, so this does not happen.
            throw new IllegalStateException("QR code cannot be encrypted", e);
        }
    }
}
