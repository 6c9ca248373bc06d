// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper): with no
// UI, it cuts the centred crop of the aspect ratio set, scales it down to fit the requested size,
// writes it to a cache file as JPEG and returns that file's uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        try {
            Bitmap picked;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                // Decodes the image as stored and does not rotate it by its EXIF orientation,
                // unlike Android-Image-Cropper, which turns the image upright before cropping.
                picked = BitmapFactory.decodeStream(in);
            }
            if (picked == null)
                throw new IOException("not an image: " + source);
            int width = picked.getWidth();
            int height = picked.getHeight();
            int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            if (aspectX > 0 && aspectY > 0) {
                if ((long) width * aspectY > (long) height * aspectX)
                    width = Math.max(1, height * aspectX / aspectY);
                else
                    height = Math.max(1, width * aspectY / aspectX);
            }
            Bitmap cropped = Bitmap.createBitmap(picked, (picked.getWidth() - width) / 2,
                    (picked.getHeight() - height) / 2, width, height);
            int maxWidth = intent.getIntExtra(CropImage.EXTRA_WIDTH, 0);
            int maxHeight = intent.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
            if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
                boolean wider = (long) width * maxHeight > (long) height * maxWidth;
                int fitWidth = wider ? maxWidth : (int) Math.max(1, Math.round((double) width * maxHeight / height));
                int fitHeight = wider ? (int) Math.max(1, Math.round((double) height * maxWidth / width)) : maxHeight;
                cropped = Bitmap.createScaledBitmap(cropped, fitWidth, fitHeight, true);
            }
            File output = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(output)));
        } catch (IOException e) {
            // A failure gives RESULT_CANCELED with no data, so getActivityResult here returns
            // null; the library instead returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the
            // error in its result.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
