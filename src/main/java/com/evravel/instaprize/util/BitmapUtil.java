/*
 * Converts a Bitmap to Base64 text and back.
 */
package com.evravel.instaprize.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality)
    {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // quality runs from 0 to 100 and is ignored by lossless formats such as PNG;
        // Base64.DEFAULT wraps the output into lines.
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    // Decode Base64 to Bitmap
    public static Bitmap decodeBase64(String input)
    {
        // Flag 0 equals Base64.DEFAULT; decodeByteArray returns null when the bytes are not an
        // image.
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes,
                0, decodedBytes.length);
    }
}
