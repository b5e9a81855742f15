/*
 * Checks that both older path lookups of RealPathUtil give null, and close the cursor they got,
 * when the gallery provider answers with no row. URIs that no provider or lookup can resolve give
 * null for the older lookup and an empty string for the API 19 one.
 */
package com.evravel.instaprize.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.evravel.instaprize.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RealPathUtilTest extends AppTestCase {

    /** A gallery that holds no picture. */
    public static class EmptyGallery extends ContentProvider {
        /**
         * The last cursor a query handed out, kept so the test can check that the lookup closed
         * it.
         */
        static MatrixCursor answered;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A cursor with only the DATA column and no row, as for a picture that is not there.
            answered = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            return answered;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPictureThatIsNotThereHasNoPath() {
        Robolectric.setupContentProvider(EmptyGallery.class, "gallery");
        Uri picture = Uri.parse("content://gallery/images/7");

        assertNull(RealPathUtil.getRealPathFromURI_BelowAPI11(app, picture));
        assertTrue(EmptyGallery.answered.isClosed());
        assertNull(RealPathUtil.getRealPathFromURI_API11to18(app, picture));
        assertTrue(EmptyGallery.answered.isClosed());
        // No provider answers at all.
        assertNull(RealPathUtil.getRealPathFromURI_BelowAPI11(app, Uri.parse("content://nowhere/images/7")));
        // For this media document URI the API 19 lookup gives an empty string, not null as the
        // older lookups do.
        assertEquals("", RealPathUtil.getRealPathFromURI_API19(app,
                Uri.parse("content://com.android.providers.media.documents/document/image%3A7")));
    }
}
