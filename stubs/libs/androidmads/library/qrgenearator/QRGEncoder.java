// Stand-in for the androidmads QRGenerator library's QRGEncoder (not served by a registry): encodes a
// text as a QR code with ZXing and draws it into a square bitmap.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QRGEncoder {

    private final String contents;
    private final int dimension;

    /**
     * The app encodes plain text only ("TEXT_TYPE", no bundle), so the text itself is the code's
     * contents.
     */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        // bundle and type are ignored here; the library formats the contents by type.
        this.contents = data;
        this.dimension = dimension;
    }

    /** The QR code, black on white, dimension pixels square; null if the text can't be encoded. */
    public Bitmap getBitmap() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension);
        } catch (WriterException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
