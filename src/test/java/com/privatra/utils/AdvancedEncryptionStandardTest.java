package com.privatra.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AES helper that password-protected scripts are decrypted with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the parts under test, without the app's start-up
public class AdvancedEncryptionStandardTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private static final String IV = "fedcba9876543210";

    @Test
    public void encryptedScriptDecryptsOnlyWithItsKey() throws Exception {
        byte[] script = "toast('hello');".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = new AdvancedEncryptionStandard(KEY, IV).encrypt(script);
        assertFalse(Arrays.equals(script, sealed));
        assertArrayEquals(script, new AdvancedEncryptionStandard(KEY, IV).decrypt(sealed));
        try {
            byte[] other = new AdvancedEncryptionStandard("another key 1234".getBytes(StandardCharsets.UTF_8), IV).decrypt(sealed);
            assertFalse(Arrays.equals(script, other));
        } catch (Exception wrongKey) {
            // a bad padding is how a wrong key usually shows
        }
    }
}
