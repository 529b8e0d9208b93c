package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.ParseError;
import com.ixratia.minivolley.Request;

/**
 * A canned request for getting an image at a given URL and calling
 * back with a decoded Bitmap.
 */
public final class ImageRequest extends Request {
  /** Decoding lock so that we don't decode more than one image at a time (to avoid OOM's) */
  private static final Object LOCK = new Object();

  /** The listener for response */
  private final Response.Listener<Bitmap> listener;

  /** Image configuration. */
  private final Bitmap.Config decodeConfig;

  @Override
  public final void deliverResponse(Object result) {
    Bitmap response = (Bitmap) result;
    listener.onSuccess(response);
  }

  /** Maximum width of the decoded image, or zero for none */
  private final int mMaxWidth;

  /** Maximum height of the decoded image, or zero for none */
  private final int maxHeight;

  @Override
  public final Priority getPriority() {
    return Priority.LOW;
  }

  /**
   * Calculates the target size of one dimension of the decoded image.
   *
   * <p>If neither requested size is set, the actual size is used. Unless the scale type is
   * FIT_XY, the image's aspect ratio is kept.
   *
   * @param requestWidth Requested size of the primary dimension, or zero.
   * @param requestHeight Requested size of the secondary dimension, or zero.
   * @param maxPrimary Actual size of the primary dimension.
   * @param maxSecondary Actual size of the secondary dimension.
   * @param scaleType How the image is scaled into its view.
   * @return The size to use for the primary dimension.
   */
  private static int computeResizedDimension(int requestWidth, int requestHeight, int maxPrimary, int maxSecondary, ImageView.ScaleType scaleType) {
    if (requestWidth == 0 && requestHeight == 0) {
      return maxPrimary;
    }
    if (scaleType == ImageView.ScaleType.FIT_XY) {
      if (requestWidth == 0) {
        return maxPrimary;
      }
      return requestWidth;
    }
    if (requestWidth == 0) {
      // Only a height bound is set, so the width scales by the same factor: height 100 on a
      // 400x200 image gives width 200.
      return (int) ((double) requestHeight / maxSecondary * maxPrimary);
    }
    if (requestHeight == 0) return requestWidth;
    double ratioAdjust = ((double) maxSecondary / maxPrimary);
    double desiredHeightAdjusted = requestHeight / ratioAdjust;
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
      // CENTER_CROP keeps the larger size so the image covers both bounds. For 400x200 into
      // 100x100, ratioAdjust is 0.5 and 50 < 100, so width becomes 200.
      return requestWidth * ratioAdjust < requestHeight ? (int) desiredHeightAdjusted : requestWidth;
    }
    // Other scale types keep the smaller size so the image fits inside both bounds. For 400x200
    // into 100x100, this returns width 100, and the height pass gives 50.
    return (requestWidth * ratioAdjust > requestHeight) ? (int) desiredHeightAdjusted : requestWidth;
  }

  /** Scale type of the image */
  private ImageView.ScaleType scaleType;

  public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
    super(0, url, errorListener);
    retryPolicy = new RetryPolicy(1000, 2, 2.0F);
    this.listener = listener;
    this.decodeConfig = decodeConfig;
    this.mMaxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.scaleType = scaleType;
  }

  @Override
  public final Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
    // Serialize all decode on a global lock to reduce concurrent heap usage.
    synchronized (LOCK) {
      try {
        return doParse(response);
      } catch (OutOfMemoryError e) {
        // Turning OOM into a ParseError fails this request instead of letting the error escape the
        // decoding thread.
        VolleyLog.error("Caught OOM for %d byte image, url=%s", response.data.length, getUrl());
        return Response.failure(new ParseError(e));
      }
    }
  }

  /**
   * The real guts of parseNetworkResponse. Broken out for readability.
   */
  private Response<Bitmap> doParse(NetworkResponse response) {
    byte[] data = response.data;
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    Bitmap bitmap = null;
    // With no limits set, the image is decoded at its natural size in the requested config.
    if (mMaxWidth == 0 && maxHeight == 0) {
      decodeOptions.inPreferredConfig = decodeConfig;
      bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
    } else {
      // If we have to resize this image, first get the natural bounds.
      decodeOptions.inJustDecodeBounds = true;
      // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
      // allocated.
      BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
      int actualWidth = decodeOptions.outWidth;
      int actualHeight = decodeOptions.outHeight;

      // Then compute the dimensions we would ideally like to decode to.
      int desiredWidth = computeResizedDimension(mMaxWidth, maxHeight, actualWidth, actualHeight, scaleType);
      int desiredHeight = computeResizedDimension(maxHeight, mMaxWidth, actualHeight, actualWidth, scaleType);

      // Decode to the nearest power of two scaling factor.
      decodeOptions.inJustDecodeBounds = false;
      // This must come after inJustDecodeBounds is cleared, or the next decode again returns no
      // bitmap.
      decodeOptions.inSampleSize = findSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
      Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
      // If necessary, scale down to the maximal acceptable size.
      if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
        bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
        tempBitmap.recycle();
      }
      else {
        bitmap = tempBitmap;
      }
    }
    // Null when the bytes cannot be decoded as an image.
    if (bitmap == null) {
      return Response.failure(new ParseError(response));
    }
    else {
      return Response.success(bitmap, HttpHeaderParser.parseHeaders(response));
    }
  }

  /**
   * Returns the largest power-of-two divisor for use in downscaling a bitmap
   * that will not result in the scaling past the desired dimensions.
   *
   * @param actualWidth Actual width of the bitmap
   * @param actualHeight Actual height of the bitmap
   * @param desiredWidth Desired width of the bitmap
   * @param desiredHeight Desired height of the bitmap
   */
  private static int findSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
    double widthRatio = (double) actualWidth / desiredWidth;
    double heightRatio = (double) actualHeight / desiredHeight;
    double ratio = Math.min(widthRatio, heightRatio);
    float n = 1.0f;
    // Stops at the largest power of two not above the smaller ratio. For 1000x800 into 300x300 the
    // ratios are 3.33 and 2.67, so n is 2.
    while ((n * 2) <= ratio) {
      n *= 2;
    }

    return (int) n;
  }
}
