/*
 * Encrypts and decrypts strings with AES using a key derived from a password, and exchanges the
 * ciphertext as Base64 text. Both directions build the same key through deriveKey and ask the BC
 * provider for the same transformation, so text encrypted here decrypts with the same password.
 */
package com.ralteto.wordmaze.game;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher 
{
    public static String encrypt(String input, String password)
    		throws UnsupportedEncodingException,
			InvalidKeyException,
			NoSuchAlgorithmException,
			NoSuchProviderException,
			BadPaddingException, 
			IllegalBlockSizeException, 
			NoSuchPaddingException
    {
    	Key key = deriveKey(password); 
        
        Cipher c = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
        c.init(Cipher.ENCRYPT_MODE, key);
        
        // The plaintext becomes bytes in the platform default charset, and decrypt rebuilds the
        // string with that same default, so both ends need matching charsets to round-trip
        // non-ASCII text.
        return Base64.encodeToString(c.doFinal(input.getBytes()), Base64.DEFAULT);
    }
    
    /**
     * SHA-1 gives 20 bytes, and keeping the first 16 yields a 128-bit AES key, so a given password
     * always maps to the same key.
     */
    private static Key deriveKey(String password) throws UnsupportedEncodingException, NoSuchAlgorithmException {
    	byte[] keyBytes = password.getBytes("UTF-8");
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        keyBytes = digest.digest(keyBytes);
        keyBytes = Arrays.copyOf(keyBytes, 16);
        
        return new SecretKeySpec(keyBytes, "AES");
	}

	public static String decrypt(String encryptedString, String password)
	    	throws UnsupportedEncodingException, 
				InvalidKeyException, 
				NoSuchAlgorithmException, 
				NoSuchProviderException, 
				BadPaddingException, 
				IllegalBlockSizeException, 
				NoSuchPaddingException
    {
		Key key = deriveKey(password);
    	
		Cipher c = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
		c.init(Cipher.DECRYPT_MODE, key);
        
        // Base64.DEFAULT decoding accepts the line breaks that the DEFAULT encoding in encrypt
        // inserts.
        return new String(c.doFinal(Base64.decode(encryptedString, Base64.DEFAULT)));
    	
    }
}
