package com.ixratia.ucar.crop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.Logger;
import unnamed.DismissAndRecycleTask;
import unnamed.SaveCropResultTask;
import unnamed.RecycleBitmapTask;

/**
 * Crops the region under the crop rectangle of a MatrixImageView, scales it to maxX by maxY and
 * saves it as JPEG to outputUri.
 */
public class CropImageActivity extends Activity {

    private int maxX, maxY;
    private MatrixImageView imageView;
    private int cropIndex;
    private Uri inputUri, outputUri;
    private final Handler handler = new Handler();

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MjIxMg==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    private int getRotation(Uri imageUri) throws IOException {
        return 0;
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int maxX, int maxY) {
        return null;
    }

    @Override
    protected void onDestroy() {
    }

    public static void cropImage(CropImageActivity cropImageActivity) {
        try {
            MatrixImageView imageView = cropImageActivity.imageView;
            Matrix imageMatrix = imageView.getImageMatrix();
            float[] values = new float[9];
            imageMatrix.getValues(values);
            // values[0]/values[4] are the scales, values[2]/values[5] the translations
            int x = Math.round(-values[2] / values[0]);
            x = x < 0 ? 0 : x;
            // The crop top is added before dividing: scale 2, translateY -300 and top 100 give
            // (300 + 100) / 2 = 200.
            int y = Math.round((-values[5] + imageView.cropRect.top) / values[4]);
            y = y < 0 ? 0 : y;
            // View pixels become bitmap pixels: a crop 600 wide at scale 2 is 300, capped at
            // imageWidth.
            int width = Math.round(imageView.cropRect.width() / values[0]);
            width = width > imageView.imageWidth ? (int) imageView.imageWidth : width;
            int height = Math.round(imageView.cropRect.height() / values[4]);
            height = height > imageView.imageHeight ? (int) imageView.imageHeight : height;
            Bitmap cropped = Bitmap.createBitmap(imageView.bitmap, x, y, width, height);
            if (cropped != null) {
                Bitmap scaledCropped = cropImageActivity.scaleBitmap(cropped, cropImageActivity.maxX,
                        cropImageActivity.maxY);
                if (scaledCropped != null) {
                    // Indeterminate and not cancelable. The save runs on a new thread, which is
                    // handed the task that dismisses the dialog.
                    ProgressDialog dialog = ProgressDialog.show(cropImageActivity, null,
                            cropImageActivity.getResources().getString(R.string.crop_saving), true, false);
                    DismissAndRecycleTask dismissTask = new DismissAndRecycleTask(cropImageActivity, dialog,
                            scaledCropped);
                    new Thread(new SaveCropResultTask(cropImageActivity, scaledCropped, dismissTask)).start();
                } else {
                    // A failed scale ends the activity without setting a result.
                    cropImageActivity.finish();
                }
            } else {
                Toast.makeText(cropImageActivity.getApplicationContext(),
                        cropImageActivity.getString(R.string.myuser_edit_info_upload_crop_failed),
                        Toast.LENGTH_LONG).show();
            }
        } catch (IllegalArgumentException e) {
            // createBitmap throws this when x+width or y+height falls outside the bitmap.
            Toast.makeText(cropImageActivity.getApplicationContext(),
                    cropImageActivity.getString(R.string.myuser_edit_info_upload_crop_failed),
                    Toast.LENGTH_LONG).show();
            cropImageActivity.finish();
        }
    }

    public static void saveOutput(CropImageActivity cropImageActivity, Bitmap scaledCropped) {
        if (cropImageActivity.outputUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = cropImageActivity.getContentResolver()
                        .openOutputStream(cropImageActivity.outputUri, "rwt");
                if (outputStream != null && scaledCropped != null) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    int quality = 100;
                    scaledCropped.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
                    // Lower the JPEG quality until the image fits in 500 KB
                    while (buffer.toByteArray().length / 1024 > 500) {
                        buffer.reset();
                        quality -= 10;
                        scaledCropped.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
                    }
                    try {
                        buffer.writeTo(outputStream);
                        buffer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    outputStream.flush();
                    // RESULT_OK with the "output" extra is set only when the stream opened and a
                    // bitmap was given.
                    cropImageActivity.setResult(RESULT_OK,
                            new Intent().putExtra("output", cropImageActivity.outputUri));
                }
            } catch (IOException e) {
                // An open failure is logged and shown, and no result is set.
                Logger.error("Cannot open file: " + cropImageActivity.outputUri, e);
                Toast.makeText(cropImageActivity.getApplicationContext(),
                        cropImageActivity.getString(R.string.myuser_edit_info_upload_crop_save_failed),
                        Toast.LENGTH_LONG).show();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(cropImageActivity.getApplicationContext(),
                    cropImageActivity.getString(R.string.myuser_edit_info_upload_no_save_path),
                    Toast.LENGTH_LONG).show();
        }
        // Recycling is posted to the handler rather than done inline, so it runs on the thread the
        // handler was created on.
        cropImageActivity.handler.post(new RecycleBitmapTask(cropImageActivity, scaledCropped));
        cropImageActivity.finish();
    }

    /**
     * Gives the task classes access to the activity's handler.
     */
    public static Handler getHandler(CropImageActivity cropImageActivity) {
        return cropImageActivity.handler;
    }

    private void fade() {
    }
}
