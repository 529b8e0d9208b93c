/*
 * A crop screen: it loads the picture named by the starting intent, turns it upright from its EXIF
 * orientation and hands it to a MatrixImageView, where the user moves and zooms it under a square.
 * cropImage maps that square back to picture pixels, cuts and scales the result, and starts
 * SaveCropResultTask on a new thread behind a progress dialog. saveOutput writes the bitmap as
 * JPEG of no more than 500 KB (in whole KB) to the output uri, sets the result, queues the
 * recycling and finishes. Work from other threads reaches the UI through the shared handler.
 */
package com.ixratia.ucar.crop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.CropCancelListener;
import unnamed.CropConfirmListener;
import unnamed.Logger;
import unnamed.DismissAndRecycleTask;
import unnamed.SaveCropResultTask;
import unnamed.RecycleBitmapTask;

public class CropImageActivity extends Activity {

    /**
     * Largest size of the saved result, from the outputX and outputY extras, 128 each when absent.
     */
    private int maxX, maxY;
    private MatrixImageView imageView;
    private int cropIndex;
    private Uri inputUri, outputUri;
    /**
     * Created with the activity on the main thread; other threads post toasts and the bitmap
     * recycling through it, and onDestroy drops whatever is still queued.
     */
    private final Handler handler = new Handler();

    static {
        ELibrary.getLibrary().i1("MjIxMg==");
    }

    /**
     * The picture of the intent's data, turned upright, under the crop square; the result goes to
     * the EXTRA_OUTPUT uri, at most outputX by outputY.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_layout);
        imageView = (MatrixImageView) findViewById(R.id.crop_image);
        findViewById(R.id.crop_cancel).setOnClickListener(new CropCancelListener(this));
        findViewById(R.id.crop_confirm).setOnClickListener(new CropConfirmListener(this));
        Intent intent = getIntent();
        inputUri = intent.getData();
        outputUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        maxX = intent.getIntExtra("outputX", 128);
        maxY = intent.getIntExtra("outputY", 128);
        Bitmap bitmap = null;
        try {
            // The stream is closed in finally even when decoding fails; a null decode result is
            // handled below.
            InputStream in = getContentResolver().openInputStream(inputUri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // getRotation opens a second stream, since the first was read to the end and closed.
            // If it throws, the catch below keeps the decoded bitmap, which is then shown
            // unturned.
            int rotation = getRotation(inputUri);
            if (bitmap != null && rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // createBitmap may return the same bitmap, which must then not be recycled.
                if (upright != bitmap) {
                    bitmap.recycle();
                }
                bitmap = upright;
            }
        } catch (IOException | RuntimeException e) {
            Logger.logError("Cannot open picture: " + inputUri, e);
        }
        // Reached with null when opening or decoding failed; the user sees a toast and the screen
        // closes without setting a result.
        if (bitmap == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.myuser_edit_info_upload_crop_failed),
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    /** The turn (0, 90, 180 or 270 degrees) that the picture's EXIF orientation asks for. */
    private int getRotation(Uri imageUri) throws IOException {
        InputStream in = getContentResolver().openInputStream(imageUri);
        try {
            ExifInterface exif = new ExifInterface(in);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Any other tag value, the mirrored orientations included, counts as upright.
                default:
                    return 0;
            }
        } finally {
            in.close();
        }
    }

    /** A picture larger than maxX by maxY is scaled down to fit, keeping its shape. */
    private Bitmap scaleBitmap(Bitmap bitmap, int maxX, int maxY) {
        // A picture that already fits is returned as the same object, not a copy.
        if (bitmap.getWidth() <= maxX && bitmap.getHeight() <= maxY) {
            return bitmap;
        }
        // Example: 1000 by 500 into 128 by 128 gives scale min(0.128, 0.256) = 0.128 and a 128 by
        // 64 result; Math.max keeps each side at least 1 pixel.
        float scale = Math.min((float) maxX / bitmap.getWidth(), (float) maxY / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending posts are dropped so none of them touch the activity after it is gone.
        handler.removeCallbacksAndMessages(null);
        if (imageView != null && imageView.bitmap != null && !imageView.bitmap.isRecycled()) {
            // The drawable is cleared first so the view no longer draws the bitmap about to be
            // recycled.
            imageView.setImageDrawable(null);
            imageView.bitmap.recycle();
        }
    }

    /**
     * Cuts the part of the picture under cropRect, using the image matrix to turn view coordinates
     * into picture pixels; it is static and takes the activity so code outside the class can start
     * it.
     */
    public static void cropImage(CropImageActivity cropImageActivity) {
        try {
            MatrixImageView imageView = cropImageActivity.imageView;
            Matrix imageMatrix = imageView.getImageMatrix();
            float[] values = new float[9];
            imageMatrix.getValues(values);
            // values[0]/values[4] are the scales, values[2]/values[5] the translations
            int x = Math.round(-values[2] / values[0]);
            x = x < 0 ? 0 : x;
            int y = Math.round((-values[5] + imageView.cropRect.top) / values[4]);
            y = y < 0 ? 0 : y;
            int width = Math.round(imageView.cropRect.width() / values[0]);
            // Width and height are capped at the picture's size; a cut that still runs past an
            // edge makes createBitmap throw IllegalArgumentException, which is caught below.
            width = width > imageView.imageWidth ? (int) imageView.imageWidth : width;
            int height = Math.round(imageView.cropRect.height() / values[4]);
            height = height > imageView.imageHeight ? (int) imageView.imageHeight : height;
            Bitmap cropped = Bitmap.createBitmap(imageView.bitmap, x, y, width, height);
            if (cropped != null) {
                Bitmap scaledCropped = cropImageActivity.scaleBitmap(cropped, cropImageActivity.maxX,
                        cropImageActivity.maxY);
                if (scaledCropped != null) {
                    // An indeterminate dialog the user cannot cancel; DismissAndRecycleTask gets
                    // it with the scaled bitmap, and SaveCropResultTask gets both the bitmap and
                    // that task.
                    ProgressDialog dialog = ProgressDialog.show(cropImageActivity, null,
                            cropImageActivity.getResources().getString(R.string.crop_saving), true, false);
                    DismissAndRecycleTask dismissTask = new DismissAndRecycleTask(cropImageActivity, dialog,
                            scaledCropped);
                    new Thread(new SaveCropResultTask(cropImageActivity, scaledCropped, dismissTask)).start();
                } else {
                    cropImageActivity.finish();
                }
            } else {
                Toast.makeText(cropImageActivity.getApplicationContext(),
                        cropImageActivity.getString(R.string.myuser_edit_info_upload_crop_failed),
                        Toast.LENGTH_LONG).show();
            }
        } catch (IllegalArgumentException e) {
            // A bad cut area shows the failure toast and closes the screen.
            Toast.makeText(cropImageActivity.getApplicationContext(),
                    cropImageActivity.getString(R.string.myuser_edit_info_upload_crop_failed),
                    Toast.LENGTH_LONG).show();
            cropImageActivity.finish();
        }
    }

    /**
     * Writes the cropped bitmap to outputUri and finishes the activity in every case, posting the
     * bitmap's recycling to handler. RESULT_OK, with the uri under "output", is set once the
     * stream is open and the bitmap is present, unless opening or flushing throws.
     */
    public static void saveOutput(CropImageActivity cropImageActivity, Bitmap scaledCropped) {
        if (cropImageActivity.outputUri != null) {
            OutputStream outputStream = null;
            try {
                // Mode "rwt" truncates any existing content, so a shorter image leaves no old
                // bytes behind.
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
                        // A failure while writing is only printed, and the result below is still
                        // set.
                        buffer.writeTo(outputStream);
                        buffer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    outputStream.flush();
                    cropImageActivity.setResult(RESULT_OK,
                            new Intent().putExtra("output", cropImageActivity.outputUri));
                }
            } catch (IOException e) {
                // An open failure is logged and shown (on the handler's thread, as this runs on the
                // save thread), and no result is set.
                Logger.logError("Cannot open file: " + cropImageActivity.outputUri, e);
                cropImageActivity.handler.post(() -> Toast.makeText(cropImageActivity.getApplicationContext(),
                        cropImageActivity.getString(R.string.myuser_edit_info_upload_crop_save_failed),
                        Toast.LENGTH_LONG).show());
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
            // With no output uri nothing is written and no result is set; the user is told through
            // the handler.
            cropImageActivity.handler.post(() -> Toast.makeText(cropImageActivity.getApplicationContext(),
                    cropImageActivity.getString(R.string.myuser_edit_info_upload_no_save_path),
                    Toast.LENGTH_LONG).show());
        }
        // Posted rather than run here, so the recycling happens on the handler's thread after any
        // toast queued before it.
        cropImageActivity.handler.post(new RecycleBitmapTask(cropImageActivity, scaledCropped));
        cropImageActivity.finish();
    }

    /**
     * Lets other classes post to the activity's handler.
     */
    public static Handler getHandler(CropImageActivity cropImageActivity) {
        return cropImageActivity.handler;
    }

    private void fade() {
    }
}
