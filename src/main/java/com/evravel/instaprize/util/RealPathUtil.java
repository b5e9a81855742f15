package com.evravel.instaprize.util;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RealPathUtil {
    public static String getRealPathFromURI_API19(final Context context, final Uri uri){

        // The document ID must look like "type:number". The number part is then matched against
        // the MediaStore image _ID, and an ID without a colon throws
        // ArrayIndexOutOfBoundsException.
        final String wholeID = DocumentsContract.getDocumentId(uri);

        // Split at colon, use second item in the array
        final String id = wholeID.split(":")[1];

        final String[] column = { MediaStore.Images.Media.DATA };

        // where id is equal to
        final String sel = MediaStore.Images.Media._ID + "=?";

        final Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{ id }, null);

        // Stays empty when no image row matches the ID, or when the query gives no cursor.
        String filePath = "";
        if (cursor == null) {
            return filePath;
        }

        final int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }

        cursor.close();
        return filePath;
    }

    public static String getRealPathFromURI_API11to18(final Context context, final Uri contentUri){
        String[] proj = { MediaStore.Images.Media.DATA };
        final String result;

        // loadInBackground runs the query synchronously on the calling thread, so call this off
        // the main thread.
        CursorLoader cursorLoader = new CursorLoader(
                context,
                contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();

        if(cursor != null){
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.moveToFirst() ? cursor.getString(column_index) : null;
            cursor.close();
        }else{
            result = null;
        }
        return result;
    }

    /**
     * Returns the DATA column of the first row returned for the content URI, or null when there is
     * no row.
     */
    public static String getRealPathFromURI_BelowAPI11(final Context context, final Uri contentUri){
        final String[] proj = { MediaStore.Images.Media.DATA };
        final Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        final int column_index
                = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        final String result = cursor.moveToFirst() ? cursor.getString(column_index) : null;
        cursor.close();
        return result;
    }
}
